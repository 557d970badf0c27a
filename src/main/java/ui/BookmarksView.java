/*
 * One callback that receives each new BookmarkResult to display.
 */
package ui;

import rows.BookmarkResult;

/** Shows the bookmarks list. */
public interface BookmarksView {
    void onNewData(BookmarkResult result);
}
