// Stand-in for Kotlin's map helpers under a shrunk name: O is mapCapacity.
package J9;

public final class A_2 {
    private A_2() {
    }

    public static int O(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }
}
