/*
 * Holds a driver, a cache identifier, the SQL and a row mapper. execute hands a row reader to the
 * driver together with the binder from binder(), and executeAsList supplies a reader that maps
 * every row.
 */
package app.data.sqlite;

import app.value.Value;
import app.value.ValueProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A query whose rows the mapper turns into objects; listeners hear about writes to its tables. */
public class RowQuery {
    public final DatabaseDriver driver;
    public final Integer identifier;
    public final String sql;
    public Function1 mapper;

    public RowQuery(DatabaseDriver driver, Integer identifier, String sql, Function1 mapper) {
        this.driver = driver;
        this.identifier = identifier;
        this.sql = sql;
        this.mapper = mapper;
    }

    /** Binds the query's values; null when it has none. */
    protected Function1 binder() {
        return null;
    }

    /** The reader gets a CursorReader and returns a ValueProvider with the result. */
    public Object execute(Function1 reader) {
        Function1 binder = binder();
        // A subclass that returns a binder gets a parameter count of 1; otherwise the count is 0
        // and the binder is null.
        return driver.executeQuery(identifier, sql, reader, binder == null ? 0 : 1, binder).getValue();
    }

    public List executeAsList() {
        return (List) execute(cursor -> {
            CursorReader rows = (CursorReader) cursor;
            ArrayList<Object> list = new ArrayList<>();
            // Steps the cursor until moveToNext reports false, so an empty result gives an empty
            // list. mapper must be set by this point, as RecentPagesQuery does after super.
            while ((Boolean) rows.moveToNext().value) {
                list.add(mapper.invoke(rows));
            }
            return (ValueProvider) new Value(list);
        });
    }
}
