// Stand-in for AndroidX WindowInsetsCompat, wrapping the platform WindowInsets.
package G1;

import android.view.WindowInsets;

/**
 * Wraps one implementation for every API level, unlike AndroidX.
 */
public final class F0_2 {
    public final B0_2 a;

    public F0_2(WindowInsets insets) {
        this.a = new B0_2(insets);
    }

    public int b() {
        return a.l().a;
    }

    public int d() {
        return a.l().b;
    }

    public int c() {
        return a.l().c;
    }

    public int a() {
        return a.l().d;
    }
}
