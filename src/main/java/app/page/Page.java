/*
 * Immutable PageState for a pending selection: the last selected page plus the lowest and highest
 * pages selected since the controller last cleared its state.
 */
package app.page;

public final class Page extends PageState {
    public final int minPage;
    public final int maxPage;
    public final int page;

    public Page(int minPage, int maxPage, int page) {
        this.minPage = minPage;
        this.maxPage = maxPage;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page page = (Page) other;
        if (this.minPage != page.minPage) {
            return false;
        }
        if (this.maxPage == page.maxPage) {
            return this.page == page.page;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal pages hash alike; for example, (1, 3, 2) gives (1 * 31 + 3) * 31 + 2 = 1056.
        return (((this.minPage * 31) + this.maxPage) * 31) + this.page;
    }

    @Override
    public String toString() {
        return "Page(minPage=" + this.minPage + ", maxPage=" + this.maxPage + ", page=" + this.page + ")";
    }
}
