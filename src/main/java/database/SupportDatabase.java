/*
 * Closeable database handle offering transaction control, raw SQL execution, statement
 * compilation, and cursor queries described by SupportQuery objects.
 */
package database;

import P3.j_2;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    boolean isReadOnly();
    boolean isOpen();
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();
    void inTransaction();
    void execSQL(String sql);
    j_2 compileStatement(String sql);
    Cursor query(SupportQuery query);
}
