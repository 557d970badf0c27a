/*
 * Each row fixes its type, text, tag and bookmark at construction. The public constructor takes a
 * bookmark and derives type 2 or 3 and the id from it. Subclasses use the protected constructor
 * with -1 and a null bookmark.
 */
package rows;

import com.quran.data.model.bookmark.Bookmark;

/**
 * A row of the bookmarks list. Row types: 0 header, 1 recent page, 2 page bookmark, 3 ayah
 * bookmark, 4 tag. tagId is the tag a bookmark row is listed under (null when ungrouped).
 */
public class BookmarkRow {
    public final int rowType;
    public final String text;
    public final Long tagId;
    public final long bookmarkId;
    public final Bookmark bookmark;

    public BookmarkRow(Bookmark bookmark, Long tagId) {
        this(bookmark.isPageBookmark() ? 2 : 3, null, tagId, bookmark.id, bookmark);
    }

    protected BookmarkRow(int rowType, String text, Long tagId, long bookmarkId, Bookmark bookmark) {
        this.rowType = rowType;
        this.text = text;
        this.tagId = tagId;
        this.bookmarkId = bookmarkId;
        this.bookmark = bookmark;
    }

    public boolean isBookmark() {
        return rowType == 2 || rowType == 3;
    }
}
