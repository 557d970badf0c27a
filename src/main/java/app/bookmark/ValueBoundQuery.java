/*
 * Works like ArgumentBoundQuery but holds a Long; its non-null binder makes RowQuery.execute
 * report one parameter.
 */
package app.bookmark;

import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.RowQuery;
import app.functions.ActionFunction;

import kotlin.jvm.functions.Function1;

/** A query with one number bound to its "?". */
public final class ValueBoundQuery extends RowQuery {
    public final Long value;

    public ValueBoundQuery(DatabaseDriver driver, Integer identifier, String sql, Long value, Function1 mapper) {
        super(driver, identifier, sql, mapper);
        this.value = value;
    }

    @Override
    protected Function1 binder() {
        // The function receives this query, and through it the value.
        return new ActionFunction(10, this);
    }
}
