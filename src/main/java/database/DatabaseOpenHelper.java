/*
 * Closeable source of a writable SupportDatabase that can also switch write-ahead logging.
 */
package database;

import java.io.Closeable;

public interface DatabaseOpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);
    SupportDatabase getWritableDatabase();
}
