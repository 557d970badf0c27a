// Stand-in for Dagger's DaggerCollections: a LinkedHashMap sized for the expected entries, via Guava.
package collections;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
