package com.quran.data.model.bookmark;

import java.util.List;

/**
 * A bookmark: a page bookmark has no sura and ayah. Fields a to g are the same values as id,
 * sura, ayah, page, timestamp (seconds), tagIds and the ayah text (null until looked up).
 */
public final class Bookmark {
    public final long a;
    public final Integer b;
    public final Integer c;
    public final int d;
    public final long e;
    public final List<Long> f;
    public final String g;
    public final long id;
    public final List<Long> tagIds;

    public Bookmark(long id, Integer sura, Integer ayah, int page, long timestamp, List<Long> tagIds, String ayahText) {
        this.a = this.id = id;
        this.b = sura;
        this.c = ayah;
        this.d = page;
        this.e = timestamp;
        this.f = this.tagIds = tagIds;
        this.g = ayahText;
    }

    public boolean isPageBookmark() {
        return b == null && c == null;
    }

    public boolean b() {
        return isPageBookmark();
    }

    @Override
    public String toString() {
        return "Bookmark(id=" + id + ", sura=" + b + ", ayah=" + c + ", page=" + d + ", timestamp=" + e
                + ", tagIds=" + tagIds + ", ayahText=" + g + ")";
    }
}
