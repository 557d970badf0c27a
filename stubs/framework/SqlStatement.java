// Stand-in for AndroidX's framework SQLite program/statement: hands each call on to android.database.sqlite.
package framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import database.SupportStatement;

public class SqlStatement implements SupportStatement {
    public final SQLiteProgram delegate;

    public SqlStatement(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    /**
     * This stub takes the value before the index, the reverse of AndroidX's bindDouble(index,
     * value), and hands them on in Android's order.
     */
    @Override
    public void bindDouble(double value, int index) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public long executeInsert() {
        return ((SQLiteStatement) delegate).executeInsert();
    }

    public int executeUpdateDelete() {
        return ((SQLiteStatement) delegate).executeUpdateDelete();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
