/*
 * Keeps one BookmarksDatabase per application context in a static map, built lazily by the
 * synchronized get so two threads cannot open it twice. Each instance owns a SqlDriver for
 * bookmarks.db and the query set built on it.
 */
package bookmarks;

import android.content.Context;

import app.data.sqlite.SqlDriver;
import app.functions.ActionFunction;
import app.quran.QuranSettings;
import app.value.ValueHolder;

import java.util.HashMap;
import java.util.Map;

/** Opens the app's bookmarks database once per application context. */
public final class BookmarksDatabase {
    public static final String NAME = "bookmarks.db";
    private static final Map<Context, BookmarksDatabase> OPEN = new HashMap<>();

    public final SqlDriver driver;
    public final BookmarksDatabaseImpl db;

    private BookmarksDatabase(Context context) {
        // An upgrade records the reader's current page as the first recent page.
        driver = new SqlDriver(new BookmarksSchema(), context, NAME,
                new ValueHolder(new ActionFunction(0, new QuranSettings(context))));
        db = new BookmarksDatabaseImpl(driver);
    }

    public static synchronized BookmarksDatabase get(Context context) {
        // Falls back to the given context when it has no application context; otherwise every
        // context of one app maps to the same key.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // computeIfAbsent runs the constructor only on the first request for a context; entries
        // are never removed from the map.
        return OPEN.computeIfAbsent(app, BookmarksDatabase::new);
    }
}
