/*
 * Immutable value for one reciter entry, with every field set once in the constructor.
 */
package app.ui;

/** A reciter row: id, localized name, server url, folder and database. */
public final class QariItem {
    public final int id;
    public final String name;
    public final String url;
    public final String section;
    public final String path;
    public final boolean selected;
    public final String database;

    public QariItem(int id, String name, String url, String section, String path, boolean selected, String database) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.section = section;
        this.path = path;
        this.selected = selected;
        this.database = database;
    }

    @Override
    public String toString() {
        // Only id and name appear in the text; url, section, path, selected and database are left
        // out.
        return "QariItem(" + id + ", " + name + ")";
    }
}
