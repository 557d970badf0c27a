/*
 * Holds a page count and names page images by number.
 */
package layout;

/** How a page type's images are laid out: the number of pages and the image files' names. */
public final class PageLayout {
    public final int pageCount;

    public PageLayout(int pageCount) {
        this.pageCount = pageCount;
    }

    public String fileName(int page) {
        // Page 5 gives page005.png; page 1000 gives page1000.png.
        return String.format(java.util.Locale.US, "page%03d.png", page);
    }
}
