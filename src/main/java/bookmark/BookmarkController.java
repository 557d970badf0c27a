/*
 * Adds nothing to BookmarkPresenter; its constructor only passes the model up.
 */
package bookmark;

import model.BookmarkModel;

/** The presenter as the bookmarks screen and its action mode hold it. */
public final class BookmarkController extends BookmarkPresenter {
    public BookmarkController(BookmarkModel model) {
        super(model);
    }
}
