// Stand-in for the injector's Provider interface: get() yields the provided value.
package di;

public interface ValueProvider<T> {
    T get();
}
