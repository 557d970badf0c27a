package coroutine.state;

import android.app.AlertDialog;
import android.os.Bundle;

import com.hiwaselah.salafe.R;
import com.quran.data.model.bookmark.Tag;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Picks the tags of the bookmarks in argument "bookmark_ids". One bookmark starts with its own
 * tags checked and gets exactly the checked ones; several get the checked tags added.
 */
public final class TagBookmarkDialog {
    public Bundle arguments;
    public AlertDialog dialog;
    public final LinkedHashSet<Long> checkedTags = new LinkedHashSet<>();

    public void h0(Bundle arguments) {
        this.arguments = arguments;
    }

    public void p0(c2.O_2 fragmentManager, String tag) {
        fragmentManager.add(this, tag);
        BookmarksFragment host = BookmarksFragment.in(fragmentManager);
        if (host == null) {
            return;
        }
        long[] bookmarkIds = arguments.getLongArray("bookmark_ids");
        List tags = host.controller.model.tags();
        if (bookmarkIds.length == 1) {
            checkedTags.addAll(host.controller.model.tagIdsOf(bookmarkIds[0]));
        }
        String[] names = new String[tags.size()];
        boolean[] checked = new boolean[tags.size()];
        for (int i = 0; i < names.length; i++) {
            Tag t = (Tag) tags.get(i);
            names[i] = t.name;
            checked[i] = checkedTags.contains(t.id);
        }
        dialog = new AlertDialog.Builder(host.activity)
                .setTitle(R.string.bookmarks_tag_bookmark)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                    Long id = ((Tag) tags.get(which)).id;
                    if (isChecked) {
                        checkedTags.add(id);
                    } else {
                        checkedTags.remove(id);
                    }
                })
                .setPositiveButton(R.string.ok, (d, which) ->
                        host.controller.model.tagBookmarks(bookmarkIds, checkedTags, bookmarkIds.length == 1))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
