/*
 * A type-0 header row, with id -1 and no bookmark, that carries a count.
 */
package rows;

/** Heads the recent pages; count is how many are listed. */
public final class RecentPagesHeader extends BookmarkRow {
    public final int count;

    public RecentPagesHeader(int count) {
        super(0, null, null, -1, null);
        this.count = count;
    }
}
