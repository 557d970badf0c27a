// Stand-in for the Compose scope a progress indicator's content runs in.
package r0;

public interface d_2 {
}
