// Stand-in for Compose's Shape under a shrunk name.
package p0;

public interface G_2 {
}
