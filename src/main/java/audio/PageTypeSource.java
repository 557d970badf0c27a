/*
 * Holds one PageType, fixed at construction and exposed as a public final field.
 */
package audio;

import pagetype.PageType;

/** Hands the current page type to the page context. */
public final class PageTypeSource {
    public final PageType pageType;

    public PageTypeSource(PageType pageType) {
        this.pageType = pageType;
    }
}
