// Stand-in for Dagger's InstanceFactory: provides the instance it was given.
package di;

public final class InstanceProvider<T> implements ValueProvider<T> {
    private final T instance;

    public InstanceProvider(T instance) {
        // Accepts null, unlike Dagger's InstanceFactory.create, which rejects it.
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
