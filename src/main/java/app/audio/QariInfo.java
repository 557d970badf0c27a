/*
 * Extends Qari with the same six constructor arguments, and also keeps nameResId, path and
 * database as its own public fields.
 */
package app.audio;

import audio.Qari;

/** A reciter as the lists show it: name resource, server url, folder and database. */
public final class QariInfo extends Qari {
    public final int nameResId;
    public final String path;
    public final String database;

    public QariInfo(int id, int nameResId, String url, String path, String database, boolean isGapless) {
        super(id, nameResId, url, path, database, isGapless);
        this.nameResId = nameResId;
        this.path = path;
        this.database = database;
    }
}
