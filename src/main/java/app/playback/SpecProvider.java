/*
 * A SpecSource that builds a Spec for a given PropertyKey.
 */
package app.playback;

public interface SpecProvider extends SpecSource {
    Spec createSpec(final PropertyKey propertyKey);
}
