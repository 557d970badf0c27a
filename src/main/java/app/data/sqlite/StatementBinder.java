/*
 * Implementers supply bindLong and bindString; bindValue and bindArgument are defaults that
 * forward to them with the same index.
 */
package app.data.sqlite;

/** Binds values into a prepared statement; index 0 is the first "?". */
public interface StatementBinder {
    void bindLong(int index, Long value);

    void bindString(int index, String value);

    default void bindValue(int index, Long value) {
        bindLong(index, value);
    }

    default void bindArgument(int index, String value) {
        bindString(index, value);
    }
}
