// Stand-in for Material3's ColorScheme: colours (Compose-packed) by key token, with the dropdown defaults cached on it.
package material;

import java.util.Arrays;

public final class ThemeColors {
    public static final int ERROR = 2, ON_SURFACE = 18, ON_SURFACE_VARIANT = 19, PRIMARY = 26, SURFACE = 33, SURFACE_CONTAINER_HIGHEST = 39;
    public final long[] scheme;
    public final long primary;
    public DropdownColors defaultDropdownColorsCache;

    public ThemeColors(long[] scheme) {
        this.scheme = scheme;
        this.primary = scheme[PRIMARY];
    }

    public static ThemeColors light() {
        long[] s = new long[41];
        // Every token not set below shares this one colour, unlike Material3's light scheme, which
        // sets each role separately.
        Arrays.fill(s, graphics.ColorUtils.of(0xFFFEF7FF));
        s[ERROR] = graphics.ColorUtils.of(0xFFB3261E);
        s[ON_SURFACE] = graphics.ColorUtils.of(0xFF1D1B20);
        s[ON_SURFACE_VARIANT] = graphics.ColorUtils.of(0xFF49454F);
        s[PRIMARY] = graphics.ColorUtils.of(0xFF6750A4);
        s[SURFACE_CONTAINER_HIGHEST] = graphics.ColorUtils.of(0xFFE6E0E9);
        return new ThemeColors(s);
    }
}
