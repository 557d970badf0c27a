package bookmarks;

import app.bookmark.RecentPagesQueries;
import app.data.sqlite.DatabaseDriver;

/** The bookmarks database: tags (a), bookmarks (b), recent pages (c), bookmark tags (d). */
public final class c_2 extends G8.r0_2 {
    public final TagQueries a;
    public final BookmarkQueries b;
    public final RecentPagesQueries c;
    public final V8.d_2 d;

    public c_2(DatabaseDriver driver) {
        super(driver);
        a = new TagQueries(driver);
        b = new BookmarkQueries(driver);
        c = new RecentPagesQueries(driver);
        d = new V8.d_2(driver);
    }
}
