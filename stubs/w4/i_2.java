// Stand-in for the state runner's applier: its compositions emit no nodes, A is the one instance.
package w4;

public final class i_2 {
    public static final i_2 A = new i_2();

    private i_2() {
    }
}
