/*
 * A value holder compared by content: equals and hashCode go through Objects, so two rows with
 * null values are equal and both hash to 0.
 */
package queries;

/** A row of one number column, which may be null. */
public final class LongRow {
    public final Long value;

    public LongRow(Long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongRow && java.util.Objects.equals(value, ((LongRow) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongRow(value=" + value + ")";
    }
}
