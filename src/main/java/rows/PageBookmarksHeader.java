/*
 * A single shared header row of type 0, matched by identity.
 */
package rows;

public final class PageBookmarksHeader extends BookmarkRow {
    public static final PageBookmarksHeader INSTANCE = new PageBookmarksHeader();

    private PageBookmarksHeader() {
        super(0, null, null, -1, null);
    }
}
