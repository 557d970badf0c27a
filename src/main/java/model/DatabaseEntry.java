/*
 * Every DatabaseEntry equals every other, whatever its downloaded flag, and all hash to 1, so a
 * set holds at most one.
 */
package model;

/** The row of the reciter's timing database. */
public final class DatabaseEntry extends SuraItem {
    public DatabaseEntry(boolean downloaded) {
        super(downloaded);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseEntry;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "DatabaseEntry";
    }
}
