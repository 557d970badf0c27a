// Stand-in for Compose's snapshot mutable state: reads subscribe the running restart scope, a write of an unequal value tells write observers and re-runs the readers.
package runtime;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableStateHolder implements W.W_2, OptionsState, ObservableState {
    private volatile Object value;
    private final Set<ComposeContext.Scope> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeContext.Scope s = ComposeContext.readingScope();
        if (s != null) {
            synchronized (readers) {
                readers.add(s);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (Objects.equals(old, newValue)) return;
        // Readers are invalidated at once on the writing thread; Compose delivers state changes
        // when the global snapshot sends its apply notifications.
        g0.o_2.written(this);
        ComposeContext.Scope[] rs;
        synchronized (readers) {
            rs = readers.toArray(new ComposeContext.Scope[0]);
            readers.clear();
        }
        for (ComposeContext.Scope s : rs) s.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
