/*
 * Read by CurrentPageLoader; QuranSettings supplies it from its stored last page.
 */
package app.quran;

/** Where the reader's current page is kept; -1 when there is none. */
public interface CurrentPageSource {
    int getCurrentPage();
}
