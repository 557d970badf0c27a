/*
 * Keeps a single action mode open while any bookmark row is checked, holding it in actionMode
 * between calls.
 */
package bookmark;

import androidx.appcompat.app.AppCompatActivity;

import coroutine.state.BookmarksFragment;

import ranges.MultiCallback;

/** Starts and refreshes the contextual action mode of the bookmarks list. */
public final class BookmarkActionModeHandler {
    public final BookmarksFragment fragment;
    public final AppCompatActivity activity;
    public o.b_2 actionMode;

    public BookmarkActionModeHandler(BookmarksFragment fragment, AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    /** Called when the checked rows change: starts, updates or ends the mode. */
    public void onSelectionChanged() {
        // There are three cases. With no mode and checked rows, it starts one with a kind-0
        // MultiCallback on this handler. With a live mode and checked rows, it reruns its
        // callback's f on the mode's menu. With a live mode and no checked rows, it calls a() on
        // the mode. With no mode and no rows, it does nothing.
        boolean any = !fragment.adapter.checkedRows.isEmpty();
        if (actionMode == null && any) {
            actionMode = activity.startSupportActionMode(new MultiCallback(0, this));
        } else if (actionMode != null && any) {
            actionMode.callback.f(actionMode, actionMode.menu);
        } else if (actionMode != null) {
            actionMode.a();
        }
    }
}
