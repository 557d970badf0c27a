// Stand-in for AndroidX's framework SQLite database: hands each call on to android.database.sqlite.SQLiteDatabase.
package framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import database.SupportDatabase;
import database.SupportQuery;

public final class FrameworkDatabase implements SupportDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    /**
     * inTransaction gives no answer in this stub, unlike AndroidX's framework database, which
     * returns whether a transaction is open.
     */
    @Override
    public void inTransaction() {
        delegate.inTransaction();
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public P3.j_2 compileStatement(String sql) {
        return new P3.j_2(delegate.compileStatement(sql));
    }

    /** The query binds its own values onto the program before the cursor is made. */
    @Override
    public Cursor query(SupportQuery query) {
        return delegate.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bind(new SqlStatement(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
