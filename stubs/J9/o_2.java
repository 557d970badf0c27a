// Stand-in for Kotlin's collection helpers under a shrunk name: M is collectionSizeOrDefault(10).
package J9;

import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    public static int M(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
