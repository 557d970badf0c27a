/*
 * Mutable holder for one bookmark row's display values and ids, filled field by field after
 * construction.
 */
package bookmarks;

import com.quran.data.model.bookmark.Bookmark;

/** What a bookmark row shows: row type 2 page bookmark, 3 ayah bookmark. dateAdded is in ms. */
public final class BookmarkItem {
    public String title;
    public int rowType;
    public int sura;
    public int ayah;
    public int page;
    public String summary;
    public Integer imageResource;
    public Integer imageTint;
    public String extraInfo;
    public String extraText;
    /**
     * The primitive ids read as 0 when they are never set.
     */
    public long tagId;
    public long bookmarkId;
    public Bookmark bookmark;
    public long dateAdded;
}
