// Stand-in for Compose's TextStyle: font size in sp.
package dropdown;

public final class TextStyleConfig {
    public final float fontSize;

    public TextStyleConfig(float fontSize) {
        this.fontSize = fontSize;
    }
}
