/*
 * Pairs a number with a name; toString joins them, so 7 and Name give 7:Name.
 */
package model;

/** A searchable list entry: its number and name. */
public final class NamedItem {
    public final int id;
    public final String name;

    public NamedItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return id + ":" + name;
    }
}
