/*
 * Tints surface-colored backgrounds according to elevation. It uses overlay, accent and surface
 * colors from theme attributes plus the display density, all read once in the constructor.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.hiwaselah.salafe.R;

import h6.s_2;

import k4.r_2;

public final class ElevationOverlayProvider {
    // Alpha applied to the accent color before it is composited over the overlay.
    public static final int f;
    public final boolean a;
    public final int b;
    public final int d;
    public final float e;
    public final int c;

    static {
        // 0.001 * 5100 = 5.1, which rounds to an alpha of 5.
        f = (int) Math.round(0.001d * 5100.0d);
    }

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = r_2.F(context, R.attr.elevationOverlayEnabled, false);
        int color = s_2.y(context, R.attr.elevationOverlayColor, 0);
        int color2 = s_2.y(context, R.attr.elevationOverlayAccentColor, 0);
        int color3 = s_2.y(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.a = overlayEnabled;
        this.b = color;
        this.c = color2;
        this.d = color3;
        this.e = displayDensity;
    }

    // Only opaque surface-colored backgrounds get the overlay; its strength grows logarithmically with elevation.
    public final int a(int color, float elevation) {
        if (this.a && y1.a_2.e(color, 255) == this.d) {
            float fraction;
            // A zero or negative density or elevation yields no tint.
            if (this.e <= 0.0f || elevation <= 0.0f) {
                fraction = 0.0f;
            } else {
                // Elevation is divided by density first. For example, 3 at density 3.0 gives (ln 2
                // * 4.5 + 2) / 100 ≈ 0.051, and the result is capped at 1.
                fraction = Math.min(((((float) Math.log1p(elevation / this.e)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            // The input's alpha is saved here and reapplied to the result.
            int alpha = Color.alpha(color);
            int composited = s_2.H(y1.a_2.e(color, 255), fraction, this.b);
            // The accent layer is added only when some tint applies and an accent color is set.
            if (fraction > 0.0f && this.c != 0) {
                composited = y1.a_2.c(y1.a_2.e(this.c, f), composited);
            }
            return y1.a_2.e(composited, alpha);
        }
        return color;
    }
}
