/*
 * Reads and writes the tags table through the inherited driver x. Each write runs its statement
 * with a binder lambda. It then passes k that statement's identifier together with TagTables(9),
 * the provider that names "tags".
 */
package bookmarks;

import app.bookmark.ArgumentBoundQuery;
import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.MappingFunction;
import app.data.sqlite.RowQuery;
import app.data.sqlite.StatementBinder;
import app.functions.ActionFunction;
import app.quran.TripleMapper;

import kotlin.Unit;

/** Queries on tags. */
public final class TagQueries extends G8.r0_2 {
    public TagQueries(DatabaseDriver driver) {
        super(driver);
    }

    /** Rows of (_ID, name, added_date), by name. */
    public RowQuery tags(TripleMapper mapper) {
        return new RowQuery(x, -1582512389, "SELECT _ID, name, added_date FROM tags ORDER BY name", new ActionFunction(12, mapper));
    }

    public ArgumentBoundQuery idByName(String name) {
        return new ArgumentBoundQuery(x, 1736268143, "SELECT _ID FROM tags WHERE name = ?", name, new MappingFunction(24));
    }

    /** Returns the new tag's id. */
    public long add(String name) {
        // The value of the execute result is the new row's id. Unboxing it throws if the result
        // holds no value.
        Long id = (Long) x.execute(-1829219934, "INSERT INTO tags(name) VALUES(?)", statement -> {
            ((StatementBinder) statement).bindString(0, name);
            return Unit.INSTANCE;
        }).getValue();
        k(-1829219934, new TagTables(9));
        return id;
    }

    public void rename(long id, String name) {
        // The name fills placeholder 0 and the id fills placeholder 1, in the statement's order.
        // An id with no row changes nothing.
        x.execute(1404578212, "UPDATE tags SET name = ? WHERE _ID = ?", statement -> {
            ((StatementBinder) statement).bindString(0, name);
            ((StatementBinder) statement).bindLong(1, id);
            return Unit.INSTANCE;
        });
        k(1404578212, new TagTables(9));
    }
}
