/*
 * Handles bookmark presenter callbacks and chooses what to do from the kind code given at
 * construction. As a consumer, kind 0 takes a Boolean signal and either re-requests data or clears
 * the cached result; any other kind stores a BookmarkResult and pushes rows to the view. As a
 * function, kind 2 builds a deletion of the pending rows together with a reload pipeline; any
 * other kind runs the presenter's bookmark processor over incoming BookmarkData. All state it
 * reads or writes lives on the shared BookmarkPresenter.
 */
package bookmark;

import com.quran.data.model.bookmark.BookmarkData;

import java.util.ArrayList;
import java.util.Objects;

import model.BookmarkModel;
import model.DeleteBookmarksAction;

import o9.j_2;

import rows.BookmarkResult;

import ui.BookmarksView;

public final class BookmarkDispatcher implements r9.b_2, r9.c_2 {
    public final int kind;
    public final BookmarkPresenter owner;

    public BookmarkDispatcher(BookmarkPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        BookmarkPresenter presenter = this.owner;
        // The Boolean's value is never read; only its arrival matters. With a view attached it
        // triggers requestData(false), otherwise it clears cachedResult.
        switch (kind) {
            case 0:
                Boolean ignored = (Boolean) o;
                if (presenter.view != null) {
                    presenter.requestData(false);
                    return;
                } else {
                    presenter.cachedResult = null;
                    return;
                }
            default:
                // The result is cached before the view check, so it is kept even while no view is
                // attached.
                BookmarkResult result = (BookmarkResult) o;
                presenter.cachedResult = result;
                BookmarksView view = presenter.view;
                if (view != null) {
                    ArrayList arrayList = presenter.pendingRows;
                    // while a deletion is pending, the items being deleted are left out
                    if (presenter.pendingTask != null && arrayList != null) {
                        view.onNewData(presenter.withoutDeleted(arrayList));
                        return;
                    } else {
                        view.onNewData(result);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        int i = this.kind;
        BookmarkPresenter presenter = this.owner;
        switch (i) {
            case 2:
                Long l = (Long) o;
                // The ArrayList copy constructor snapshots pendingRows, so later changes to the
                // presenter's list do not alter what this deletion removes.
                ArrayList arrayList = new ArrayList(presenter.pendingRows);
                BookmarkModel model = presenter.model;
                v9.a_2 deletion = new v9.a_2(new DeleteBookmarksAction(arrayList, model));
                A9.h scheduler = F9.e_2.b;
                // This throws NullPointerException with the message "scheduler is null" if the
                // scheduler field is unset.
                Objects.requireNonNull(scheduler, "scheduler is null");
                v9.c_2 scheduledDeletion = new v9.c_2(deletion, scheduler);
                int sortOrder = presenter.sortOrder;
                boolean groupByTags = presenter.groupByTags;
                // The reload wraps the model's data for the current sort order, first with a kind
                // 3 dispatcher, which falls to the default branch of apply and runs the bookmark
                // processor, then with a BookmarkListBuilder that turns the data into rows.
                j_2 data = new z9.b_2(new z9.b_2(model.getBookmarkData(sortOrder), new BookmarkDispatcher(presenter, 3), 1), new BookmarkListBuilder(0, presenter, groupByTags), 1).d(scheduler);
                return new w9.k(1, data, scheduledDeletion);
            default:
                BookmarkData bookmarkData = (BookmarkData) o;
                // the unprocessed data is kept when processing fails
                try {
                    // Only bookmarks go through the processor; tags and recentPages are carried
                    // over unchanged into the new BookmarkData.
                    bookmarkData = new BookmarkData(bookmarkData.tags, presenter.bookmarkProcessor.process(bookmarkData.bookmarks), bookmarkData.recentPages);
                } catch (Exception unused) {
                }
                return bookmarkData;
        }
    }
}
