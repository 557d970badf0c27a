/*
 * Adds running and closing to StatementBinder's bind calls; SqlDriver caches these by identifier
 * and closes them when they are evicted.
 */
package app.data.sqlite;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

/** A statement or query the driver runs: execute maps the rows, executeInsert runs a write. */
public interface SqlBinder extends StatementBinder, Closeable {
    Object execute(Function1 mapper);

    long executeInsert();

    @Override
    void close();
}
