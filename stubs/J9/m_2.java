// Stand-in for Kotlin's collection extensions under a shrunk name: a0 plus, c0 single, e0 sortedWith.
package J9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List a0(Object element, Collection collection) {
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    public static Object c0(List list) {
        return CollectionsKt.single(list);
    }

    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
