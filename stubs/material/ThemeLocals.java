// Stand-in for Material3's theme locals and colour lookups: localColors the colour scheme, a token resolves to its scheme colour.
package material;

import runtime.ComposeContext;
import runtime.CompositionLocal;

public final class ThemeLocals {
    public static final ThemeColors LIGHT = ThemeColors.light();
    public static final CompositionLocal localColors = new CompositionLocal("LocalColorScheme", () -> LIGHT);

    private ThemeLocals() {
    }

    public static long colorFromScheme(ThemeColors colors, int token) {
        return colors.scheme[token];
    }

    public static long resolveColor(int token, ComposeContext composer) {
        return colorFromScheme((ThemeColors) composer.consume(localColors), token);
    }

    /** ARGB of a Compose-packed colour. */
    public static int argb(long color) {
        // Reads the top 32 bits, which hold ARGB only for sRGB colours; Compose's toArgb converts
        // other colour spaces first.
        return (int) (color >>> 32);
    }
}
