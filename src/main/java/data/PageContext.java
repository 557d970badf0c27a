/*
 * Bundles three page objects into one holder; the references are final, so a context keeps the
 * same image config, display and type source for its life.
 */
package data;

import audio.PageTypeSource;

import images.PageImageConfig;

/** Everything a page needs: its image layout, its display and its page type. */
public final class PageContext {
    public final PageImageConfig imageConfig;
    public final PageDisplay pageDisplay;
    public final PageTypeSource pageTypeSource;

    public PageContext(PageImageConfig imageConfig, PageDisplay pageDisplay, PageTypeSource pageTypeSource) {
        this.imageConfig = imageConfig;
        this.pageDisplay = pageDisplay;
        this.pageTypeSource = pageTypeSource;
    }
}
