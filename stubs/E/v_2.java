// Stand-in for Compose's ColumnScope under a shrunk name: a is the one scope.
package E;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
