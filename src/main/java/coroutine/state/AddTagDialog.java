package coroutine.state;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.hiwaselah.salafe.R;

/** Asks for a tag name: a new tag, or with arguments "id" and "name" a renamed one. */
public final class AddTagDialog {
    public Bundle arguments;
    public AlertDialog dialog;
    public EditText nameView;

    public void h0(Bundle arguments) {
        this.arguments = arguments;
    }

    /** Joins the fragment manager and opens over the bookmarks screen that it holds. */
    public void p0(c2.O_2 fragmentManager, String tag) {
        fragmentManager.add(this, tag);
        BookmarksFragment host = BookmarksFragment.in(fragmentManager);
        if (host == null) {
            return;
        }
        long id = arguments == null ? -1 : arguments.getLong("id", -1);
        nameView = new EditText(host.activity);
        nameView.setText(arguments == null ? null : arguments.getString("name"));
        dialog = new AlertDialog.Builder(host.activity)
                .setTitle(id < 0 ? R.string.bookmarks_new_tag : R.string.bookmarks_edit_tag)
                .setView(nameView)
                .setPositiveButton(R.string.ok, (d, which) -> save(host, id))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void save(BookmarksFragment host, long id) {
        String name = nameView.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        if (id < 0) {
            host.controller.model.addTag(name);
        } else {
            host.controller.model.renameTag(id, name);
        }
    }
}
