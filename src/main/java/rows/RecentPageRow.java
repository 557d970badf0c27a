/*
 * A type-1 row that carries a recent page and no bookmark or tag.
 */
package rows;

import com.quran.data.model.bookmark.RecentPage;

public final class RecentPageRow extends BookmarkRow {
    public final RecentPage recentPage;

    public RecentPageRow(RecentPage recentPage) {
        super(1, null, null, -1, null);
        this.recentPage = recentPage;
    }
}
