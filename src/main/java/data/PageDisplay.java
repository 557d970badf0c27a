/*
 * Holds a context, a page type and screen info together; SwitchingFactory reads its context to
 * build the audio downloader.
 */
package data;

import android.content.Context;

import pagetype.PageType;

/** A page type shown on a screen. */
public final class PageDisplay {
    public final Context context;
    public final PageType pageType;
    public final ScreenInfo screenInfo;

    public PageDisplay(Context context, PageType pageType, ScreenInfo screenInfo) {
        this.context = context;
        this.pageType = pageType;
        this.screenInfo = screenInfo;
    }
}
