/*
 * Turns BookmarkData into the flat, ordered list of rows a bookmark screen displays, plus a map
 * from tag id to Tag, and returns both as a BookmarkResult. Rows are grouped either by tag or by
 * page and other bookmarks, and recent pages are inserted at the top. The same class also serves
 * two unrelated callback interfaces. accept forwards the owner and flag to y0, and f builds a
 * session call whose starting index and position depend on the flag. The meaning of owner and of
 * the boolean field therefore depends on which method is called: apply needs owner to be a
 * BookmarkPresenter.
 */
package bookmark;

import com.quran.data.model.bookmark.Bookmark;
import com.quran.data.model.bookmark.BookmarkData;
import com.quran.data.model.bookmark.RecentPage;
import com.quran.data.model.bookmark.Tag;

import d6.M_2;
import d6.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o2.G_2;

import rows.BookmarkResult;
import rows.BookmarkRow;
import rows.OtherBookmarksHeader;
import rows.PageBookmarksHeader;
import rows.RecentPageRow;
import rows.RecentPagesHeader;
import rows.TagHeader;
import rows.UntaggedHeader;

import y3.U0_2;
import y3.d0_2;
import y3.d1_2;
import y3.m0_2;

public final class BookmarkListBuilder implements r9.c_2, U0_2, r2.e_2 {
    /**
     * Only f reads this. 1 selects the branch that converts owner into items; any other value
     * treats owner as items already.
     */
    public final int kind;
    public final Object owner;
    /**
     * In apply this selects tag grouping; in f the same value instead means "do not carry over the
     * current index and position".
     */
    public final boolean groupByTag;

    public BookmarkListBuilder(int kind, Object owner, boolean groupByTag) {
        this.kind = kind;
        this.owner = owner;
        this.groupByTag = groupByTag;
    }

    /**
     * accept casts its argument to d1_2 and owner to o2.c_2, so the owner must be of that type on
     * this path.
     */
    @Override
    public final void accept(Object obj) {
        ((d1_2) obj).y0((o2.c_2) this.owner, this.groupByTag);
    }

    @Override
    public final Object apply(Object obj) {
        List list;
        BookmarkData bookmarkData = (BookmarkData) obj;
        BookmarkPresenter presenter = (BookmarkPresenter) this.owner;
        List recentPages = bookmarkData.recentPages;
        List tags = bookmarkData.tags;
        boolean groupByTag = this.groupByTag;
        List bookmarks = bookmarkData.bookmarks;
        // Each tag scans every bookmark, so the cost is tags times bookmarks. A bookmark with
        // several tags is listed once under each of them.
        if (groupByTag) {
            list = new ArrayList();
            int size = bookmarks.size();
            HashSet taggedIds = new HashSet();
            HashMap bookmarksByTag = new HashMap();
            for (int i = 0; i < tags.size(); i++) {
                long tagId = ((Tag) tags.get(i)).id;
                ArrayList tagBookmarks = new ArrayList();
                int bookmarkCount = bookmarks.size();
                for (int j = 0; j < bookmarkCount; j++) {
                    Bookmark bookmark = (Bookmark) bookmarks.get(j);
                    if (bookmark.tagIds.contains(tagId)) {
                        tagBookmarks.add(bookmark);
                        taggedIds.add(bookmark.id);
                    }
                }
                bookmarksByTag.put(Long.valueOf(tagId), tagBookmarks);
            }
            // bookmarks without any of the tags are collected under -1
            ArrayList untaggedBookmarks = new ArrayList();
            for (int i = 0; i < size; i++) {
                Bookmark bookmark = (Bookmark) bookmarks.get(i);
                if (!taggedIds.contains(bookmark.id)) {
                    untaggedBookmarks.add(bookmark);
                }
            }
            bookmarksByTag.put(-1L, untaggedBookmarks);
            int tagCount = tags.size();
            // Example: tags A(id 1) and B(id 2), with bookmarks x{1}, y{1,2} and z{}. The rows are
            // header A, x, y, header B, y, then the untagged header and z. A tag with no bookmarks
            // still gets its header, and each row records the tag it was listed under.
            for (int i = 0; i < tagCount; i++) {
                Tag tag = (Tag) tags.get(i);
                list.add(new TagHeader(tag));
                long tagId = tag.id;
                List tagged = (List) bookmarksByTag.get(Long.valueOf(tagId));
                int taggedCount = tagged == null ? 0 : tagged.size();
                for (int j = 0; j < taggedCount; j++) {
                    list.add(new BookmarkRow((Bookmark) tagged.get(j), Long.valueOf(tagId)));
                }
            }
            List untagged = (List) bookmarksByTag.get(-1L);
            // The untagged header is added only when at least one bookmark carries none of the
            // listed tags.
            if (untagged != null && !untagged.isEmpty()) {
                list.add(UntaggedHeader.INSTANCE);
                for (int i = 0; i < untagged.size(); i++) {
                    list.add(new BookmarkRow((Bookmark) untagged.get(i), null));
                }
            }
        } else {
            // Example: p1 (page), a1 (not a page), p2 (page) gives PageBookmarksHeader, p1, p2,
            // OtherBookmarksHeader, a1. Either header is left out when its group is empty.
            list = new ArrayList(bookmarks.size());
            ArrayList otherBookmarks = new ArrayList();
            for (int i = 0; i < bookmarks.size(); i++) {
                Bookmark bookmark = (Bookmark) bookmarks.get(i);
                if (bookmark.isPageBookmark()) {
                    list.add(new BookmarkRow(bookmark, null));
                } else {
                    otherBookmarks.add(bookmark);
                }
            }
            if (!list.isEmpty()) {
                list.add(0, PageBookmarksHeader.INSTANCE);
            }
            if (!otherBookmarks.isEmpty()) {
                list.add(OtherBookmarksHeader.INSTANCE);
                for (int i = 0; i < otherBookmarks.size(); i++) {
                    list.add(new BookmarkRow((Bookmark) otherBookmarks.get(i), null));
                }
            }
        }
        // recent pages go on top; only the latest one unless all are shown
        if (recentPages.size() > 0) {
            // Example: with 3 recent pages and showAllRecents false, min is 1.
            // RecentPagesHeader(1) goes to index 0 and one RecentPageRow to index 1, which pushes
            // all bookmark rows down.
            int min = Math.min(presenter.showAllRecents ? recentPages.size() : 1, recentPages.size());
            list.add(0, new RecentPagesHeader(min));
            for (int i = 0; i < min; i++) {
                list.add(i + 1, new RecentPageRow((RecentPage) recentPages.get(i)));
            }
        }
        // A duplicate tag id keeps the last Tag in the list.
        HashMap tagsById = new HashMap(tags.size());
        for (int i = 0; i < tags.size(); i++) {
            Tag tag = (Tag) tags.get(i);
            tagsById.put(Long.valueOf(tag.id), tag);
        }
        return new BookmarkResult(list, tagsById);
    }

    @Override
    public final Object f(d0_2 sessionRegistry, m0_2 controllerInfoKey, int i) {
        int kind = this.kind;
        Object obj = this.owner;
        // when the flag is set, the current index and position are not carried over
        switch (kind) {
            // Here owner is a G_2 that M_2.r converts into items. In the default branch owner is
            // already the f0_2 items.
            case 1:
                f0_2 items = M_2.r((G_2) obj);
                boolean resetToStart = this.groupByTag;
                // With the flag set, index -1 and a fixed time constant are passed instead of the
                // values read from sessionRegistry.t.
                int index = resetToStart ? -1 : sessionRegistry.t.Z();
                long positionMs = resetToStart ? -9223372036854775807L : sessionRegistry.t.P0();
                return sessionRegistry.x(controllerInfoKey, items, index, positionMs);
            default:
                boolean resetPosition = this.groupByTag;
                int startIndex = resetPosition ? -1 : sessionRegistry.t.Z();
                long startPositionMs = resetPosition ? -9223372036854775807L : sessionRegistry.t.P0();
                return sessionRegistry.x(controllerInfoKey, (f0_2) obj, startIndex, startPositionMs);
        }
    }
}
