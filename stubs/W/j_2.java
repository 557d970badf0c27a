// Stand-in for Compose's Composer companion under its shrunk name: a is the unwritten-slot marker.
package W;

public final class j_2 {
    public static final Q_2 a = runtime.EmptyValues.EMPTY;

    private j_2() {
    }
}
