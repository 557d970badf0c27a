// Stand-in for Guava's RegularImmutableMap: built from alternating keys and values, backed by ImmutableMap.
package immutable;

import com.google.common.collect.ImmutableMap;

public final class ImmutableArrayMap {
    private final ImmutableMap<Object, Object> map;

    private ImmutableArrayMap(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    public static ImmutableArrayMap create(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> entries = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            entries.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new ImmutableArrayMap(entries.buildOrThrow());
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
