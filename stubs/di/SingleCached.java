// Stand-in for Dagger's SingleCheck: keeps the first value it builds, checked without a lock.
package di;

import java.util.Objects;

public final class SingleCached<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();
    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNSET;

    private SingleCached(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            ValueProvider<T> provider = delegate;
            if (provider == null) {
                result = instance;
            } else {
                result = provider.get();
                instance = result;
                delegate = null;
            }
        }
        return (T) result;
    }

    public static <T> ValueProvider<T> provider(ValueProvider<T> delegate) {
        Objects.requireNonNull(delegate);
        return delegate instanceof SingleCached || delegate instanceof Cached ? delegate : new SingleCached<>(delegate);
    }
}
