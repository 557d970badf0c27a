/*
 * Holds the bookmark list state between the model and one view: the last loaded result, the sort
 * and grouping options and a pending deletion. The constructor registers a listener on the model,
 * and bind attaches the view and loads, reusing the cached result when there is one. A deletion is
 * shown through withoutDeleted, which returns a filtered copy while cachedResult stays whole. That
 * lets undo show the full list again and lets deletionFinished replace it with the reloaded list.
 */
package bookmark;

import android.util.Log;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import model.BookmarkModel;

import rows.BookmarkResult;
import rows.BookmarkRow;

import ui.BookmarksView;

/**
 * Loads the bookmarks list for its view. Rows of a pending deletion (pendingRows, with its timer
 * pendingTask) are left out until the deletion is stored or undone.
 */
public class BookmarkPresenter {
    /** Changes the bookmarks before the rows are built, e.g. adds ayah texts. */
    public interface Processor {
        List process(List bookmarks);
    }

    public final BookmarkModel model;
    public BookmarksView view;
    public BookmarkResult cachedResult;
    public ArrayList pendingRows;
    public C9.a_2 pendingTask;
    public int sortOrder;
    public boolean groupByTags;
    public boolean showAllRecents;
    /**
     * The default returns the list unchanged.
     */
    public Processor bookmarkProcessor = bookmarks -> bookmarks;

    public BookmarkPresenter(BookmarkModel model) {
        this.model = model;
        model.addChangeListener(new BookmarkDispatcher(this, 0));
    }

    public void bind(BookmarksView view) {
        this.view = view;
        requestData(true);
    }

    /** Loads on the io scheduler and hands the rows to the view on the main thread. */
    public void requestData(boolean canCache) {
        // With a cached result and canCache set, the kind-1 dispatcher gets the cache at once and
        // no query runs.
        if (canCache && cachedResult != null) {
            new BookmarkDispatcher(this, 1).accept(cachedResult);
            return;
        }
        // sortOrder and groupByTags are read when the chain is built, so changing them afterwards
        // needs another requestData call.
        o9.j_2 data = new z9.b_2(new z9.b_2(model.getBookmarkData(sortOrder), new BookmarkDispatcher(this, 3), 1),
                new BookmarkListBuilder(0, this, groupByTags), 1).d(F9.e_2.b);
        // A failure is only logged; the view is not told.
        data.b(new w9.j_2(new ConsumerSingleObserver<>(new BookmarkDispatcher(this, 1),
                error -> Log.w("BookmarkPresenter", "loading bookmarks failed", error)), n9.b_2.a(), 1));
    }

    /** The rows to delete, announced to the model at once. */
    public ArrayList collectDeletions(List selection) {
        // A copy, so later changes to the selection list do not alter the deletions.
        return new ArrayList(selection);
    }

    /** The cached rows without the given ones (a tag's rows go with it). */
    public BookmarkResult withoutDeleted(ArrayList rows) {
        // A tag row removes its tag and every bookmark row under that tag. A bookmark row with no
        // tag id removes that bookmark under every tag. A bookmark row with a tag id removes only
        // that pairing, keyed as "id:tag". For example, selecting bookmark 5 under tag 2 drops the
        // row (5, 2) and keeps (5, 3).
        HashSet<Long> tags = new HashSet<>();
        HashSet<Long> bookmarks = new HashSet<>();
        HashSet<String> untagged = new HashSet<>();
        for (Object o : rows) {
            BookmarkRow row = (BookmarkRow) o;
            if (row.rowType == 4) {
                tags.add(row.tagId);
            } else if (row.isBookmark()) {
                if (row.tagId == null) {
                    bookmarks.add(row.bookmarkId);
                } else {
                    untagged.add(row.bookmarkId + ":" + row.tagId);
                }
            }
        }
        ArrayList kept = new ArrayList();
        // cachedResult must be non-null. Rows that are neither tag rows nor bookmark rows are
        // always kept, and tagMap is carried over unchanged.
        for (Object o : cachedResult.rows) {
            BookmarkRow row = (BookmarkRow) o;
            boolean gone = row.rowType == 4 ? tags.contains(row.tagId)
                    : row.isBookmark() && (bookmarks.contains(row.bookmarkId) || row.tagId != null
                    && (tags.contains(row.tagId) || untagged.contains(row.bookmarkId + ":" + row.tagId)));
            if (!gone) {
                kept.add(row);
            }
        }
        return new BookmarkResult(kept, cachedResult.tagMap);
    }

    /** The delayed deletion is stored; result is the reloaded list. */
    public void deletionFinished(BookmarkResult result) {
        pendingTask = null;
        pendingRows = null;
        cachedResult = result;
        if (view != null) {
            view.onNewData(result);
        }
    }

    /** Cancels the pending deletion and shows its rows again. */
    public void undo() {
        // A pending timer gets a() before it is dropped. The view is refreshed only when it is
        // bound and a result is cached.
        if (pendingTask != null) {
            pendingTask.a();
        }
        pendingTask = null;
        pendingRows = null;
        if (view != null && cachedResult != null) {
            view.onNewData(cachedResult);
        }
    }
}
