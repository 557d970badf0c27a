// Stand-in for Compose's material icon vectors: an icon by name.
package vectoricons;

public final class IconVectors {
    public final String name;

    public IconVectors(String name) {
        this.name = name;
    }

    public static IconVectors deleteIcon() {
        return new IconVectors("Delete");
    }

    @Override
    public String toString() {
        return name;
    }
}
