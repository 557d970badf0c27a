/*
 * Collects the parameter bindings for a read query and runs it on a SupportDatabase. bindLong and
 * bindString store a BindAction in the slot for their index. bind replays every stored action, in
 * slot order, onto the statement it is given. execute passes the cursor from database.query(this)
 * to a caller function that returns a ValueProvider, and it closes the cursor whether that
 * function succeeds or fails. executeInsert is not supported on this type.
 */
package app.data.sqlite;

import android.database.Cursor;

import app.value.ValueProvider;

import com.google.android.gms.internal.measurement.W1_2;

import database.SupportDatabase;
import database.SupportQuery;
import database.SupportStatement;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoundQuery implements SupportQuery, SqlBinder {
    public final SupportDatabase database;
    public final String sql;
    /**
     * Holds one slot per parameter, each starting as null. Every slot must be filled before bind
     * runs, because a null slot fails the checkNotNull in the loop.
     */
    public final ArrayList bindings;

    public BoundQuery(String sql, SupportDatabase database, int i) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        Intrinsics.checkNotNullParameter(database, "database");
        this.sql = sql;
        this.database = database;
        // The list is pre-filled with nulls so that set(index) works, since set on an empty
        // ArrayList throws IndexOutOfBoundsException. For example, i = 2 gives [null, null], which
        // makes indexes 0 and 1 valid.
        ArrayList list = new ArrayList(i);
        for (int j = 0; j < i; j++) {
            list.add(null);
        }
        this.bindings = list;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final void bind(SupportStatement supportStatement) {
        Iterator it = bindings.iterator();
        while(it.hasNext()) {
            Function1 function12 = (Function1) it.next();
            Intrinsics.checkNotNull(function12);
            function12.invoke(supportStatement);
        }
    }

    @Override
    public final void bindLong(int index, Long long_) {
        ArrayList<Object> arrayList = bindings;
        BindAction action = new BindAction(index, 1, long_);
        // Replaces any earlier binding at the same index, so a parameter can be rebound. index
        // must be below the count passed to the constructor.
        arrayList.set(index, action);
    }

    @Override
    public final void bindString(int index, String string) {
        ArrayList<Object> arrayList = bindings;
        BindAction action = new BindAction(index, 0, string);
        arrayList.set(index, action);
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object execute(Function1 function1) {
        try {
            Cursor cursor = this.database.query(this);
            Object value;
            try {
                // function1 receives a CursorReader over the cursor, and the value of the
                // ValueProvider it returns becomes the result of execute.
                value = ((ValueProvider) function1.invoke(new CursorReader(cursor))).getValue();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the cursor while keeping the original failure.
                    W1_2.j(cursor, e);
                }
            }
            // This closes the cursor on the success path; the failure path closes it in the
            // finally block above before the original error propagates.
            cursor.close();
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long executeInsert() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return getSql();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
