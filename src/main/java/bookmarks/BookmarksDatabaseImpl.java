/*
 * Builds the four query groups eagerly on the one driver it is given, so they all read and write
 * the same database.
 */
package bookmarks;

import app.bookmark.RecentPagesQueries;
import app.data.sqlite.DatabaseDriver;

/** The bookmarks database: tags, bookmarks, recent pages and bookmark tags. */
public final class BookmarksDatabaseImpl extends G8.r0_2 {
    public final TagQueries tagQueries;
    public final BookmarkQueries bookmarkQueries;
    public final RecentPagesQueries recentPagesQueries;
    public final BookmarkTagQueries bookmarkTagQueries;

    public BookmarksDatabaseImpl(DatabaseDriver driver) {
        super(driver);
        tagQueries = new TagQueries(driver);
        bookmarkQueries = new BookmarkQueries(driver);
        recentPagesQueries = new RecentPagesQueries(driver);
        bookmarkTagQueries = new BookmarkTagQueries(driver);
    }
}
