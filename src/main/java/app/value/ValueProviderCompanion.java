/*
 * A singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.value;

/** The one companion object of ValueProvider. */
public final class ValueProviderCompanion {
    public static final ValueProviderCompanion INSTANCE = new ValueProviderCompanion();

    private ValueProviderCompanion() {
    }
}
