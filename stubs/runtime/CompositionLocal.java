// Stand-in for Compose's CompositionLocal: a key read with consume, with a default when none is provided.
package runtime;

import java.util.function.Supplier;

public final class CompositionLocal {
    public final String name;
    public final Supplier<Object> defaultValue;

    public CompositionLocal(String name, Supplier<Object> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
