// Stand-in for Kotlin's packing of two ints into one long.
package bits;

public final class Packing {
    public static long pack(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
