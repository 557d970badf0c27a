/*
 * Exposes a CircularRevealWidget's scrim color as an Integer android.util.Property named
 * circularRevealScrimColor, for property animators.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
    public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override
    public Object get(Object object) {
        return Integer.valueOf(((CircularRevealWidget) object).getCircularRevealScrimColor());
    }

    @Override
    public void set(Object object, Object value) {
        ((CircularRevealWidget) object).setCircularRevealScrimColor(((Integer) value).intValue());
    }

    public ScrimColorProperty(Class cls, String name) {
        super(cls, name);
    }
}
