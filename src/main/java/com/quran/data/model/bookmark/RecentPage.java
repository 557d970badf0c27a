package com.quran.data.model.bookmark;

/** A recently read page and when (seconds). */
public final class RecentPage {
    public final int page;
    public final long timestamp;

    public RecentPage(int page, long timestamp) {
        this.page = page;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecentPage && ((RecentPage) other).page == page && ((RecentPage) other).timestamp == timestamp;
    }

    @Override
    public int hashCode() {
        return 31 * page + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "RecentPage(page=" + page + ", timestamp=" + timestamp + ")";
    }
}
