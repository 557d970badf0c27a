// Stand-in for Media3's Assertions, handing on to Guava's Preconditions.
package common;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
