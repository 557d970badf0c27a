// Stand-in for Compose's Color helpers: colours packed as ARGB in the high 32 bits, 16 unspecified.
package graphics;

public final class ColorUtils {
    public static final long UNSPECIFIED = 16L;

    private ColorUtils() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        return of((argb & 0xFFFFFF) | Math.round(alpha * 255) << 24);
    }
}
