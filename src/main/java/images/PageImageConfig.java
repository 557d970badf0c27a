/*
 * Holds the PageLayout that the page images follow, fixed at construction.
 */
package images;

import layout.PageLayout;

/** The page images' layout. */
public final class PageImageConfig {
    public final PageLayout layout;

    public PageImageConfig(PageLayout layout) {
        this.layout = layout;
    }
}
