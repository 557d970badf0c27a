package G7;

import java.util.Objects;

/** A flushed page range: the last page selected and, when more than one page was touched, the lowest and highest. */
public final class j_2 {
    public final int page;
    public final Integer minPage;
    public final Integer maxPage;

    public j_2(int page, Integer minPage, Integer maxPage) {
        this.page = page;
        this.minPage = minPage;
        this.maxPage = maxPage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).page == page && Objects.equals(((j_2) o).minPage, minPage)
                && Objects.equals(((j_2) o).maxPage, maxPage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, minPage, maxPage);
    }

    @Override
    public String toString() {
        return "(" + page + ", " + minPage + ", " + maxPage + ")";
    }
}
