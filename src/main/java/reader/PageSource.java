/*
 * Holds a single image configuration, set once at construction.
 */
package reader;

import images.PageImageConfig;

/** Where the reader takes its page images from. */
public final class PageSource {
    public final PageImageConfig imageConfig;

    public PageSource(PageImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }
}
