// Stand-in for Compose's floating text action mode callback: Copy and Select all items.
package app.text;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class SelectionCallback extends ActionMode.Callback2 {
    public final Rect contentRect;
    public final Runnable onCopy;
    public final Runnable onSelectAll;

    public SelectionCallback(Rect contentRect, Runnable onCopy, Runnable onSelectAll) {
        this.contentRect = contentRect;
        this.onCopy = onCopy;
        this.onSelectAll = onSelectAll;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (onCopy != null) menu.add(0, 0, 0, android.R.string.copy);
        if (onSelectAll != null) menu.add(0, 1, 1, android.R.string.selectAll);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Runnable action = item.getItemId() == 0 ? onCopy : onSelectAll;
        action.run();
        mode.finish();
        return true;
    }

    /**
     * Does nothing when the mode ends, unlike Compose's callback, which invokes its
     * action-mode-destroyed handler.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(contentRect);
    }
}
