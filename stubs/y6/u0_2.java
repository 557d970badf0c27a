// Stand-in for Material's TypefaceUtils.
package y6;

import android.content.res.Configuration;
import android.graphics.Typeface;

public final class u0_2 {
    private u0_2() {
    }

    /** A copy of typeface with the configuration's font weight adjustment, or null when there is none. */
    public static Typeface C(Configuration configuration, Typeface typeface) {
        // Material first checks API 31, below which this field doesn't exist.
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || typeface == null) {
            return null;
        }
        int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
