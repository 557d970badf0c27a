// Stand-in for Media3's Assertions.
package r2;

public final class b_2 {
    private b_2() {
    }

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
