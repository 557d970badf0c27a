// Stand-in for Material3's SheetState under a shrunk name: a.b.g holds the current sheet value as state.
package T;

public final class I_2 {
    public final Drag a;
    public final boolean skipPartiallyExpanded;

    public I_2(boolean skipPartiallyExpanded, b1 initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.a = new Drag(initialValue);
    }

    /** Moves the sheet to value at once. */
    public void snapTo(b1 value) {
        // Not a suspend call here, unlike Material3's snapTo.
        a.b.g.setValue(value);
    }

    /** The anchored drag state. */
    public static final class Drag {
        public final Anchors b;

        Drag(b1 initialValue) {
            this.b = new Anchors(initialValue);
        }
    }

    /** The anchors' values: g the current one. */
    public static final class Anchors {
        public final W.W_2 g;

        Anchors(b1 initialValue) {
            this.g = W.b_2.r(initialValue);
        }
    }
}
