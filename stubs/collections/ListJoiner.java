// Stand-in for Kotlin's Iterable.joinTo, one entry a line.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    public static StringBuilder joinTo(Iterable items, StringBuilder sb, Function1 transform, int limit) {
        return CollectionsKt.joinTo(items, sb, "\n", "", "", limit, "...", transform);
    }
}
