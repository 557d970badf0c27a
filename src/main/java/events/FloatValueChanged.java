/*
 * Event carrying one float; two events are equal when their values compare with ==, and the hash
 * comes from Float.hashCode.
 */
package events;

/** A control's fractional value changed, e.g. a progress. */
public final class FloatValueChanged implements Event {
    public final float value;

    public FloatValueChanged(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatValueChanged && ((FloatValueChanged) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
