// Stand-in for Compose's Modifier under its shrunk name.
package i0;

public interface q_2 {
}
