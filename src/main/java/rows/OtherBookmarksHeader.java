/*
 * A single shared header row, matched by identity, with no bookmark.
 */
package rows;

public final class OtherBookmarksHeader extends BookmarkRow {
    public static final OtherBookmarksHeader INSTANCE = new OtherBookmarksHeader();

    private OtherBookmarksHeader() {
        super(0, null, null, -1, null);
    }
}
