/*
 * Holds the screen size given at construction in a public final field, unchanged.
 */
package sizing;

import pagetype.ScreenSize;

/** Sizes pages for the screen. */
public final class PageSizeCalculator {
    public final ScreenSize screenSize;

    public PageSizeCalculator(ScreenSize screenSize) {
        this.screenSize = screenSize;
    }
}
