// Stand-in for kotlinx's ScopeCoroutine under a shrunk name.
package na;

public class p_2 extends ia.g0_2 {
    public p_2(ia.a0_2 parent) {
        super(parent);
    }
}
