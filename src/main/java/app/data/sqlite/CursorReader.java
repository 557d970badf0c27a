/*
 * Wraps a Cursor for typed reads by zero-based column. readLong and readString return null for SQL
 * NULL columns, and moveToNext advances one row, wrapping whether a row was reached in a Value.
 */
package app.data.sqlite;

import android.database.Cursor;

import app.value.Value;

import kotlin.jvm.internal.Intrinsics;

public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
    }

    public final Long readLong(int index) {
        // isNull is checked first so that a NULL column yields null rather than whatever getLong
        // returns for it.
        return this.cursor.isNull(index) ? null : Long.valueOf(this.cursor.getLong(index));
    }

    public final String readString(int index) {
        return this.cursor.isNull(index) ? null : this.cursor.getString(index);
    }

    public final Value moveToNext() {
        return new Value(Boolean.valueOf(this.cursor.moveToNext()));
    }
}
