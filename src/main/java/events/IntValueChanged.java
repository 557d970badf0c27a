/*
 * Event carrying one int; events are equal when their values match, and the value itself is the
 * hash.
 */
package events;

/** A control's whole-number value changed, e.g. a scroll offset. */
public final class IntValueChanged implements Event {
    public final int value;

    public IntValueChanged(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValueChanged && ((IntValueChanged) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
