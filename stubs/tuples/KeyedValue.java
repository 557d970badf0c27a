// Stand-in for Kotlin's Pair as the animation specs name it.
package tuples;

public final class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
