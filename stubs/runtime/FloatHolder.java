// Stand-in for Compose's mutableFloatStateOf.
package runtime;

public final class FloatHolder extends MutableStateHolder {
    public FloatHolder(float value) {
        super(value);
    }
}
