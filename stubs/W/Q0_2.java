// Stand-in for Compose's State under its shrunk name: a value whose reads composition tracks.
package W;

public interface Q0_2 {
    Object getValue();
}
