/*
 * Exposes a CircularRevealWidget's reveal info as an android.util.Property named circularReveal,
 * so property animators can get and set it; any other object type fails the cast.
 */
package app.reveal;

import android.util.Property;

public final class RevealInfoProperty extends Property {
    public static final RevealInfoProperty CIRCULAR_REVEAL = new RevealInfoProperty(RevealInfo.class, "circularReveal");

    @Override
    public void set(Object object, Object value) {
        ((CircularRevealWidget) object).setRevealInfo((RevealInfo) value);
    }

    @Override
    public Object get(Object object) {
        return ((CircularRevealWidget) object).getRevealInfo();
    }

    public RevealInfoProperty(Class cls, String name) {
        super(cls, name);
    }
}
