// Stand-in for Dagger's DoubleCheck: builds its value once per instance, double-checked under a lock.
package di;

import java.util.Objects;

public final class Cached<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();
    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNSET;

    private Cached(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    // Dagger throws when a recursive call already stored a different value; this
                    // overwrites it.
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> ValueProvider<T> provider(ValueProvider<T> delegate) {
        Objects.requireNonNull(delegate);
        return delegate instanceof Cached ? delegate : new Cached<>(delegate);
    }
}
