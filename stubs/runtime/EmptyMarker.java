// Stand-in for Compose's Composer.Empty marker class: what rememberedValue gives for a slot not yet written.
package runtime;

public final class EmptyMarker extends W.Q_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
