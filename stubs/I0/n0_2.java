// Stand-in for Compose's Android composition locals under a shrunk name: h LocalDensity, b LocalContext, c LocalView.
package I0;

import runtime.CompositionLocal;

public final class n0_2 {
    /**
     * These give defaults when nothing is provided; Compose's versions throw instead.
     */
    public static final CompositionLocal h = new CompositionLocal("LocalDensity", () -> new e1.c_2(1f));
    public static final CompositionLocal b = new CompositionLocal("LocalContext", () -> null);
    public static final CompositionLocal c = new CompositionLocal("LocalView", () -> null);

    private n0_2() {
    }
}
