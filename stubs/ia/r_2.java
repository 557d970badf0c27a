// Stand-in for kotlinx's CoroutineDispatcher as a context element under a shrunk name.
package ia;

public interface r_2 extends M9.g_2 {
}
