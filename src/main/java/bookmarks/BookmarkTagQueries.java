/*
 * Deletes and reads bookmark_tag links through the driver inherited from its base class.
 */
package bookmarks;

import app.bookmark.ValueBoundQuery;
import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.MappingFunction;

import java.util.List;

/** Queries on bookmark_tag. */
public final class BookmarkTagQueries extends G8.r0_2 {
    public BookmarkTagQueries(DatabaseDriver driver) {
        super(driver);
    }

    /** Removes every tag link of the given bookmarks. */
    public void deleteByBookmarkIds(List bookmarkIds) {
        // An empty list returns before any statement runs, so no empty IN list is built and k is
        // not called.
        if (bookmarkIds.isEmpty()) {
            return;
        }
        x.execute(null, "DELETE FROM bookmark_tag WHERE bookmark_id IN " + h(bookmarkIds.size()), new IdListBinder(0, bookmarkIds));
        k(-1400436207, new MappingFunction(28));
    }

    /** The tag ids of one bookmark. */
    public ValueBoundQuery tagIds(long bookmarkId) {
        // Returns a query object with bookmarkId bound to its one parameter, rather than the rows
        // themselves.
        return new ValueBoundQuery(x, 1009418731, "SELECT tag_id FROM bookmark_tag WHERE bookmark_id = ?", bookmarkId,
                new MappingFunction(19));
    }
}
