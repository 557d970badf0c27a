// Stand-in for Media3's Loader: its error actions.
package K2;

public final class m_2 {
    /** Don't retry. */
    public static final h A = new h(2, -9223372036854775807L);

    private m_2() {
    }
}
