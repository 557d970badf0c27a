/*
 * Holds a context, an Android Display and a PageSizeCalculator as final references, so callers
 * reach the display and page sizing through one object.
 */
package data;

import android.content.Context;
import android.view.Display;

import sizing.PageSizeCalculator;

/** The display the pages are shown on and how pages are sized for it. */
public final class ScreenInfo {
    public final Context context;
    public final Display display;
    public final PageSizeCalculator sizeCalculator;

    public ScreenInfo(Context context, Display display, PageSizeCalculator sizeCalculator) {
        this.context = context;
        this.display = display;
        this.sizeCalculator = sizeCalculator;
    }
}
