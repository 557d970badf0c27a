/*
 * Backs a two-line list view with bookmark rows: setRows swaps the list, toggle flips a row's
 * checked state, and both call d to redraw. getView asks texts for each row's title and summary
 * and marks checked rows as activated. Checked rows are kept in a LinkedHashSet, so getCheckedRows
 * returns a copy that lists them in the order they were checked.
 */
package rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.media.MediaHelper;

import bookmarks.BookmarkItem;

import com.hiwaselah.salafe.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import quran.QuranData;

import qurantext.QuranText;

/** The bookmarks list rows; bookmark and tag rows can be checked. */
public final class BookmarkAdapter extends BaseAdapter {
    public final Context context;
    /** Makes the bookmark rows' texts; null without Quran data, then rows show their page. */
    public final MediaHelper rowFactory;
    public List rows = new ArrayList();
    public final LinkedHashSet checkedRows = new LinkedHashSet();

    public BookmarkAdapter(Context context, QuranData quranData) {
        this.context = context;
        this.rowFactory = quranData == null ? null : new MediaHelper(0, quranData, new QuranText(quranData));
    }

    public void setRows(List rows) {
        this.rows = rows;
        // Drops checks of rows that are not in the new list; rows compare by identity, since
        // BookmarkRow keeps Object's equals, so new row objects lose their checks.
        checkedRows.retainAll(rows);
        d();
    }

    public ArrayList getCheckedRows() {
        return new ArrayList(checkedRows);
    }

    /** Only bookmark and tag rows can be checked; returns whether the row is checked now. */
    public boolean toggle(BookmarkRow row) {
        // Headers (type 0) and recent pages (type 1) can never be checked.
        if (row.rowType < 2) {
            return false;
        }
        // add succeeds for an unchecked row, giving true; for a checked row add fails, remove
        // succeeds, and the result is false.
        boolean checked = checkedRows.add(row) || !checkedRows.remove(row);
        d();
        return checked;
    }

    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the rows are replaced.
        return position;
    }

    /** Title and summary of a row. */
    public String[] texts(BookmarkRow row) {
        // Order matters: headers are matched first, by type or singleton identity, before the
        // rowType and rowFactory checks, and headers get no summary.
        if (row instanceof RecentPagesHeader) {
            return new String[] {context.getString(R.string.bookmarks_recent_pages), null};
        } else if (row == PageBookmarksHeader.INSTANCE) {
            return new String[] {context.getString(R.string.bookmarks_page_bookmarks), null};
        } else if (row == OtherBookmarksHeader.INSTANCE) {
            return new String[] {context.getString(R.string.bookmarks_ayah_bookmarks), null};
        } else if (row == UntaggedHeader.INSTANCE) {
            return new String[] {context.getString(R.string.bookmarks_untagged), null};
        } else if (row instanceof RecentPageRow) {
            return new String[] {context.getString(R.string.bookmarks_page, ((RecentPageRow) row).recentPage.page), null};
        } else if (row.rowType == 4) {
            return new String[] {row.text, null};
        } else if (rowFactory == null) {
            // Without Quran data the title is built from the bookmark's d, and no summary is
            // shown.
            return new String[] {context.getString(R.string.bookmarks_page, row.bookmark.d), null};
        }
        BookmarkItem item = rowFactory.createBookmarkNotification(context, row.bookmark, row.tagId);
        return new String[] {item.title, item.summary};
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when one is given; a null summary leaves the second line empty.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        BookmarkRow row = (BookmarkRow) rows.get(position);
        String[] texts = texts(row);
        ((TextView) view.findViewById(android.R.id.text1)).setText(texts[0]);
        ((TextView) view.findViewById(android.R.id.text2)).setText(texts[1]);
        view.setActivated(checkedRows.contains(row));
        return view;
    }
}
