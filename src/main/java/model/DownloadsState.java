/*
 * Holds a list of download-screen rows; the list reference is final.
 */
package model;

import java.util.List;

/** Rows of the downloads screen that an action works on. */
public final class DownloadsState {
    public final List<SuraItem> items;

    public DownloadsState(List<SuraItem> items) {
        this.items = items;
    }
}
