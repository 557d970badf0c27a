// Stand-in for Kotlin's mapOf(pairs): keys in the given order, a later pair replacing an earlier one.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.KeyedValue;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static Map<Object, Object> of(KeyedValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyedValue p : pairs) map.put(p.key, p.value);
        return map;
    }
}
