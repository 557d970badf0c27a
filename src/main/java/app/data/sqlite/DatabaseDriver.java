/*
 * Declares what RowQuery and its subclasses call: executeQuery with a row reader and a parameter
 * count (RowQuery passes 0 without a binder and 1 with one), plain statements, nested transactions
 * and per-table change listeners.
 */
package app.data.sqlite;

import app.value.ValueProvider;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

/** Runs SQL with bound values, keeps transactions and tells listeners when tables change. */
public interface DatabaseDriver extends Closeable {
    /** The mapper gets a CursorReader and returns a ValueProvider holding the result. */
    ValueProvider executeQuery(Integer identifier, String sql, Function1 mapper, int parameters, Function1 binders);

    ValueProvider execute(Integer identifier, String sql, Function1 binders);

    x4.e_2 newTransaction();

    x4.e_2 currentTransaction();

    /**
     * Takes a transaction that newTransaction returned.
     */
    void endTransaction(x4.e_2 transaction);

    void addListener(Runnable listener, String... tables);

    void removeListener(Runnable listener, String... tables);

    void notifyListeners(String... tables);

    @Override
    void close();
}
