// Stand-in for Compose's Composer companion: EMPTY is the unwritten-slot marker.
package runtime;

public final class EmptyValues {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private EmptyValues() {
    }
}
