// Stand-in for Media3's Assertions.checkState.
package app.util;

public final class Checks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
