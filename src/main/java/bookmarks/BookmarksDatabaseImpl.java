package bookmarks;

import app.bookmark.RecentPagesQueries;
import app.data.sqlite.DatabaseDriver;

/** The bookmarks database: tags (a), bookmarks (b), recent pages (c), bookmark tags (d). */
public final class BookmarksDatabaseImpl extends G8.r0_2 {
    public final TagQueries a;
    public final BookmarkQueries b;
    public final RecentPagesQueries c;
    public final BookmarkTagQueries d;

    public BookmarksDatabaseImpl(DatabaseDriver driver) {
        super(driver);
        a = new TagQueries(driver);
        b = new BookmarkQueries(driver);
        c = new RecentPagesQueries(driver);
        d = new BookmarkTagQueries(driver);
    }
}
