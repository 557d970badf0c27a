/*
 * Binds parameters straight onto a compiled SqlStatement and runs it as an insert. bindLong and
 * bindString set their value at once at position index + 1, with null becoming SQL NULL.
 * executeInsert returns the statement's result. execute is unsupported, so cursor reads go through
 * BoundQuery instead.
 */
package app.data.sqlite;

import framework.SqlStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SqlStatementBinder implements SqlBinder {
    public final SqlStatement statement;

    public SqlStatementBinder(SqlStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statement = statement;
    }

    @Override
    public final void bindLong(int index, Long value) {
        if (value == null) {
            // index starts at zero while statement positions start at one, so index 0 binds the
            // first placeholder.
            this.statement.bindNull(index + 1);
        } else {
            this.statement.bindLong(index + 1, value.longValue());
        }
    }

    @Override
    public final void bindString(int index, String value) {
        if (value == null) {
            this.statement.bindNull(index + 1);
        } else {
            this.statement.bindString(index + 1, value);
        }
    }

    @Override
    public final void close() {
        try {
            this.statement.close();
        } catch (Throwable thrown) {
            // Any failure from closing the statement is rethrown unchanged, checked exceptions
            // included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute(Function1 function1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
