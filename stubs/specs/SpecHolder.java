// Stand-in for a Compose animation spec holder keyed by an int.
package specs;

public final class SpecHolder {
    public final int key;

    public SpecHolder(int key) {
        this.key = key;
    }
}
