/*
 * Wraps the bookmarks database: it reads bookmarks, tags and recent pages, and writes tags and tag
 * links, running multi-row edits inside db.transaction. Listeners added through addChangeListener
 * get Boolean.TRUE from changed. The constructor hooks changed to four tables, and delete also
 * calls it directly.
 */
package model;

import bookmarks.AddBookmarkTags;
import bookmarks.RemoveBookmarkTags;
import bookmarks.BookmarksDatabaseImpl;

import com.quran.data.model.bookmark.BookmarkData;
import com.quran.data.model.bookmark.Tag;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import rows.BookmarkRow;

/** Reads and writes bookmarks and tags; listeners hear true when they change. */
public final class BookmarkModel {
    public final BookmarksDatabaseImpl db;
    /**
     * Copy-on-write, so a listener added during a notification waits for the next one.
     */
    private final List<r9.b_2> listeners = new CopyOnWriteArrayList<>();

    public BookmarkModel(BookmarksDatabaseImpl db) {
        this.db = db;
        db.x.addListener(this::changed, "bookmarks", "tags", "bookmark_tag", "last_pages");
    }

    public void addChangeListener(r9.b_2 listener) {
        listeners.add(listener);
    }

    private void changed() {
        for (r9.b_2 listener : listeners) {
            try {
                listener.accept(Boolean.TRUE);
            } catch (Throwable e) {
                // A failing listener aborts the loop, wrapped in IllegalStateException, and the
                // listeners after it miss this notice.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Announces rows about to be deleted, so the lists reload without them. */
    public void delete(List rows) {
        changed();
    }

    public o9.j_2 getBookmarkData(int sortOrder) {
        // fromCallable defers the queries until subscription, and each subscription runs them
        // again.
        return new o9.j_2(Single.fromCallable(() -> new BookmarkData(tags(), db.bookmarkQueries.bookmarks(sortOrder),
                db.recentPagesQueries.recentPages().executeAsList())));
    }

    public List tags() {
        // Rows map to Tag with id and name; the added column is dropped.
        return db.tagQueries.tags((id, name, added) -> new Tag(id, name)).executeAsList();
    }

    public List tagIdsOf(long bookmarkId) {
        return db.bookmarkTagQueries.tagIds(bookmarkId).executeAsList();
    }

    /** Tag rows delete the tag; bookmark rows delete the bookmark, or under a tag only that link. */
    public void removeRows(List rows) {
        ArrayList tagIds = new ArrayList();
        ArrayList bookmarkIds = new ArrayList();
        ArrayList pairs = new ArrayList();
        for (Object o : rows) {
            BookmarkRow row = (BookmarkRow) o;
            // For example, a tag row, a bookmark at top level and the same bookmark under tag 3
            // give one tag id, one bookmark id and one pair; other rows are skipped.
            if (row.rowType == 4) {
                tagIds.add(row.tagId);
            } else if (row.isBookmark() && row.tagId == null) {
                bookmarkIds.add(row.bookmarkId);
            } else if (row.isBookmark()) {
                pairs.add(new F1.b_2(row.bookmarkId, row.tagId));
            }
        }
        db.transaction(false, new RemoveBookmarkTags(tagIds, db, bookmarkIds, pairs));
    }

    public long addTag(String name) {
        return db.tagQueries.add(name);
    }

    public void renameTag(long id, String name) {
        db.tagQueries.rename(id, name);
    }

    /** Links each bookmark to each tag; clearFirst drops the bookmarks' other links. */
    public void tagBookmarks(long[] bookmarkIds, Set<Long> tagIds, boolean clearFirst) {
        // tagIds is copied into a HashSet, so later edits to the caller's set don't reach the
        // transaction.
        db.transaction(false, new AddBookmarkTags(clearFirst, db, bookmarkIds, new HashSet(tagIds)));
    }
}
