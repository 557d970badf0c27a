/*
 * Singleton PageState marking that no page range is pending. Every NoPage instance compares equal,
 * and each has a fixed hash and the name NoPage.
 */
package app.page;

public final class NoPage extends PageState {

    public static final NoPage INSTANCE = new NoPage();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof NoPage) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1717292189;
    }

    @Override
    public String toString() {
        return "NoPage";
    }
}
