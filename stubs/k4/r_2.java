// Stand-in for Material helpers under a shrunk name: F resolves a boolean theme attribute, H the composition's resources.
package k4;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class r_2 {
    private r_2() {
    }

    public static boolean F(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    public static Resources H(runtime.ComposeContext composer) {
        return ((Context) composer.consume(I0.n0_2.b)).getResources();
    }
}
