// Stand-in for Material's MaterialColors.
package h6;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public final class s_2 {
    private s_2() {
    }

    /** The theme colour of attr, or defaultValue when the theme has none. */
    public static int y(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Layers overlay, scaled by overlayAlpha, over background. */
    public static int H(int background, float overlayAlpha, int overlay) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        return y1.a_2.c(y1.a_2.e(overlay, alpha), background);
    }
}
