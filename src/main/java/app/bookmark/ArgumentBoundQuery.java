/*
 * Adds a String argument to RowQuery and overrides binder with a non-null function, so
 * RowQuery.execute reports one parameter to the driver.
 */
package app.bookmark;

import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.RowQuery;
import app.functions.ActionFunction;

import kotlin.jvm.functions.Function1;

/** A query with one text bound to its "?". */
public final class ArgumentBoundQuery extends RowQuery {
    public final String argument;

    public ArgumentBoundQuery(DatabaseDriver driver, Integer identifier, String sql, String argument, Function1 mapper) {
        super(driver, identifier, sql, mapper);
        this.argument = argument;
    }

    @Override
    protected Function1 binder() {
        // The function receives this query, and through it the argument.
        return new ActionFunction(13, this);
    }
}
