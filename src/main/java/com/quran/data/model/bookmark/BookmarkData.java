package com.quran.data.model.bookmark;

import java.util.List;

/** What the bookmarks list is built from. */
public final class BookmarkData {
    public final List tags;
    public final List bookmarks;
    public final List recentPages;

    public BookmarkData(List tags, List bookmarks, List recentPages) {
        this.tags = tags;
        this.bookmarks = bookmarks;
        this.recentPages = recentPages;
    }
}
