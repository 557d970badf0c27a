// Stand-in for Kotlin's Lazy, wrapping the real one.
package values;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
