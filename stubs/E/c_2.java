// Stand-in for Compose's WindowInsetsHolder under a shrunk name: f reads the host view's insets, b display cutout, e navigation bars.
package E;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class c_2 {
    public final a_2 b;
    public final a_2 e;

    c_2(WindowInsets w) {
        this.b = of(w == null ? null : w.getInsets(WindowInsets.Type.displayCutout()));
        this.e = of(w == null ? null : w.getInsets(WindowInsets.Type.navigationBars()));
    }

    private static a_2 of(Insets i) {
        return i == null ? new a_2(0, 0, 0, 0) : new a_2(i.left, i.top, i.right, i.bottom);
    }

    public static c_2 f(runtime.ComposeContext composer) {
        View view = (View) composer.consume(I0.n0_2.c);
        return new c_2(view == null ? null : view.getRootWindowInsets());
    }
}
