// Stand-in for AndroidX WindowInsetsCompat's implementation over the platform WindowInsets.
package G1;

import android.view.WindowInsets;

public final class B0_2 {
    public final WindowInsets insets;

    public B0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** Insets of the given types; the type bits match WindowInsets.Type's. */
    public y1.b_2 g(int typeMask) {
        return y1.b_2.of(insets.getInsets(typeMask));
    }

    /** The system window insets. */
    public y1.b_2 l() {
        return y1.b_2.of(insets.getSystemWindowInsets());
    }

    /** These insets with the system window insets consumed. */
    public F0_2 c() {
        return new F0_2(insets.consumeSystemWindowInsets());
    }
}
