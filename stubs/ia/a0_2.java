// Stand-in for kotlinx's Job as a context element under a shrunk name.
package ia;

public interface a0_2 extends M9.g_2 {
}
