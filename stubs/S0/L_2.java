// Stand-in for Compose's TextRange helpers: a range packs start in the high and end in the low 32 bits.
package S0;

public final class L_2 {
    private L_2() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** True when start equals end. */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
