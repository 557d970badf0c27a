// Stand-in for AndroidX ColorUtils.
package y1;

import android.graphics.Color;

public final class a_2 {
    private a_2() {
    }

    /** Sets the alpha component of color. */
    public static int e(int color, int alpha) {
        // No range check here; AndroidX throws IllegalArgumentException when alpha is outside 0 to
        // 255.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Composites foreground over background (source-over). */
    public static int c(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 0xff - (((0xff - bgAlpha) * (0xff - fgAlpha)) / 0xff);
        int r = compose(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = compose(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = compose(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int compose(int fg, int fgA, int bg, int bgA, int a) {
        return a == 0 ? 0 : ((0xff * fg * fgA) + (bg * bgA * (0xff - fgA))) / (a * 0xff);
    }
}
