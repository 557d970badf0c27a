/*
 * Supplies a single value; COMPANION refers to the shared ValueProviderCompanion instance.
 */
package app.value;

public interface ValueProvider {
    public static final ValueProviderCompanion COMPANION = ValueProviderCompanion.INSTANCE;

    Object getValue();
}
