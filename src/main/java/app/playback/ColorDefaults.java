/*
 * Shared static constants: three ColorValue instances built from three float components each, and
 * one SpecHolder created with 27.
 */
package app.playback;

public abstract class ColorDefaults {
    public static final ColorValue primaryColor = new ColorValue(0.4f, 0.2f, 1.0f);
    public static final ColorValue disabledColor = new ColorValue(0.0f, 0.2f, 1.0f);
    public static final ColorValue highlightColor = new ColorValue(0.4f, 1.0f, 1.0f);
    public static final specs.SpecHolder sharedSpec = new specs.SpecHolder(27);
}
