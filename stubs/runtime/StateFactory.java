// Stand-in for Compose's mutableStateOf as the text-input code names it.
package runtime;

public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableState create(Object value) {
        return new MutableStateHolder(value);
    }
}
