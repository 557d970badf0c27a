/*
 * Creates the database's tables on a fresh install, and adds last_pages when an upgrade crosses
 * version 2. Statements run through the driver in array order.
 */
package bookmarks;

import app.data.sqlite.DatabaseDriver;
import app.value.Value;
import app.value.ValueFactory;
import app.value.ValueHolder;

import translation.TranslationRow;

/** The bookmarks database schema. Version 2 added last_pages. */
public final class BookmarksSchema implements ValueFactory {
    /**
     * page is UNIQUE ON CONFLICT REPLACE, so inserting an existing page replaces its row with a
     * new one. added_date defaults to Unix seconds from strftime('%s', 'now').
     */
    static final String LAST_PAGES = "CREATE TABLE IF NOT EXISTS last_pages(_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " page INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE,"
            + " added_date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))";
    /**
     * UNIQUE(bookmark_id, tag_id) keeps each link only once, and IF NOT EXISTS lets every
     * statement run again without error.
     */
    static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS bookmarks(_ID INTEGER PRIMARY KEY AUTOINCREMENT, sura INTEGER, ayah INTEGER,"
                    + " page INTEGER NOT NULL, added_date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))",
            "CREATE TABLE IF NOT EXISTS tags(_ID INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                    + " added_date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')))",
            "CREATE TABLE IF NOT EXISTS bookmark_tag(_ID INTEGER PRIMARY KEY AUTOINCREMENT, bookmark_id INTEGER NOT NULL,"
                    + " tag_id INTEGER NOT NULL, added_date INTEGER NOT NULL DEFAULT (strftime('%s', 'now')),"
                    + " UNIQUE(bookmark_id, tag_id))",
            LAST_PAGES,
            TranslationRow.CREATE_TABLE
    };

    @Override
    public Value create(DatabaseDriver driver) {
        // A fresh database gets only the tables; the holder actions run only in createWithActions.
        for (String sql : TABLES) {
            driver.execute(null, sql, null);
        }
        return new Value(kotlin.Unit.INSTANCE);
    }

    /** Each holder's action runs with the driver once the tables of version 2 are in place. */
    @Override
    public Value createWithActions(DatabaseDriver driver, long from, long to, ValueHolder... valueHolderArr) {
        // Only a migration that crosses into version 2 does any work. For example, going from 1 to
        // 2 creates last_pages and then runs each action, so the actions can write into it, while
        // going from 2 to 3 does nothing.
        if (from < 2 && to >= 2) {
            driver.execute(null, LAST_PAGES, null);
            for (ValueHolder holder : valueHolderArr) {
                holder.action.invoke(driver);
            }
        }
        return new Value(kotlin.Unit.INSTANCE);
    }

    @Override
    public long version() {
        return 2;
    }
}
