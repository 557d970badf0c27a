package coroutine.state;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.translation.TranslationPresenter;

import bookmark.BookmarkActionModeHandler;
import bookmark.BookmarkController;

import bookmarks.BookmarksDatabase;

import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.quran.data.model.bookmark.Bookmark;

import database.DatabaseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.BookmarkModel;
import model.VerseRange;
import model.VerseText;

import quran.QuranData;

import rows.BookmarkAdapter;
import rows.BookmarkResult;
import rows.BookmarkRow;
import rows.RecentPageRow;

import ui.BookmarksView;

/**
 * The bookmarks list of the launcher screen; a tap on a bookmark or recent page opens the reader at its page, a long
 * press checks a row and starts the action mode.
 */
public final class BookmarksFragment implements BookmarksView {
    public static final String TAG = "BookmarksFragment";

    public AppCompatActivity activity;
    public BookmarkAdapter adapter;
    public BookmarkController controller;
    public View rootView;
    public A3.U_2 undoListener;
    public BookmarkActionModeHandler actionModeHandler;

    /** Builds the list into the container and joins the activity's fragments. */
    public View attach(AppCompatActivity activity, ViewGroup container, QuranData quranData) {
        this.activity = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.bookmarks_fragment, container, false);
        container.addView(rootView);
        adapter = new BookmarkAdapter(activity, quranData);
        controller = new BookmarkController(new BookmarkModel(BookmarksDatabase.get(activity).db));
        DatabaseHandler arabic = new DatabaseHandler(new File(activity.getFilesDir(), "translations"));
        controller.bookmarkProcessor = bookmarks -> withAyahText(arabic, bookmarks);
        actionModeHandler = new BookmarkActionModeHandler(this, activity);
        undoListener = v -> controller.undo();
        ListView list = rootView.findViewById(R.id.bookmarks_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            BookmarkRow row = (BookmarkRow) adapter.getItem(position);
            if (row instanceof RecentPageRow || row.isBookmark()) {
                activity.startActivity(new Intent(activity, PagerActivity.class).putExtra(PagerActivity.EXTRA_PAGE,
                        row.isBookmark() ? row.bookmark.d : ((RecentPageRow) row).recentPage.page));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            adapter.toggle((BookmarkRow) adapter.getItem(position));
            actionModeHandler.onSelectionChanged();
            return true;
        });
        activity.s().add(this, TAG);
        controller.bind(this);
        return rootView;
    }

    /** The bookmarks, an ayah bookmark with its text where the Arabic database has it. */
    static List withAyahText(DatabaseHandler arabic, List bookmarks) {
        if (!arabic.exists(TranslationPresenter.ARABIC)) {
            return bookmarks;
        }
        ArrayList<Bookmark> withText = new ArrayList<>();
        for (Object o : bookmarks) {
            Bookmark b = (Bookmark) o;
            List<VerseText> verse = b.isPageBookmark() ? List.of()
                    : arabic.getArabicVerses(TranslationPresenter.ARABIC, false, new VerseRange(b.b, b.c, b.b, b.c, 1));
            withText.add(verse.isEmpty() ? b : new Bookmark(b.id, b.b, b.c, b.d, b.e, b.tagIds, verse.get(0).text));
        }
        return withText;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Resources B() {
        return activity.getResources();
    }

    @Override
    public void onNewData(BookmarkResult result) {
        adapter.setRows(result.rows);
    }

    /** The bookmarks fragment among a fragment manager's fragments, or null. */
    static BookmarksFragment in(c2.O_2 fragmentManager) {
        for (Object fragment : fragmentManager.fragments.values()) {
            if (fragment instanceof BookmarksFragment) {
                return (BookmarksFragment) fragment;
            }
        }
        return null;
    }
}
