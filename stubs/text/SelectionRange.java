// Stand-in for Compose's TextRange: start in the high 32 bits, end in the low.
package text;

public final class SelectionRange {
    public static final SelectionRange Zero = new SelectionRange(0L);
    public final long packed;

    /**
     * No check on packed; Compose's TextRange(start, end) rejects a negative start or end.
     */
    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static boolean isReversed(long packed) {
        return (int) (packed >> 32) > (int) packed;
    }

    public static String describe(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
