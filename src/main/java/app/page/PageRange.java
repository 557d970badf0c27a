/*
 * A value type for a flushed range. equals compares page and both bounds, where a null bound
 * matches only null, and toString prints a triple such as "(7, 3, 9)" or "(5, null, null)".
 */
package app.page;

import java.util.Objects;

/** A flushed page range: the last page selected and, when more than one page was touched, the lowest and highest. */
public final class PageRange {
    public final int page;
    public final Integer minPage;
    public final Integer maxPage;

    public PageRange(int page, Integer minPage, Integer maxPage) {
        this.page = page;
        this.minPage = minPage;
        this.maxPage = maxPage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PageRange && ((PageRange) o).page == page && Objects.equals(((PageRange) o).minPage, minPage)
                && Objects.equals(((PageRange) o).maxPage, maxPage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(page, minPage, maxPage);
    }

    @Override
    public String toString() {
        return "(" + page + ", " + minPage + ", " + maxPage + ")";
    }
}
