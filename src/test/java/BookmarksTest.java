/*
 * Tests the bookmarks list, its action mode, and the SQL driver and schema under Robolectric. Rows
 * are written straight into the app's bookmarks database and read back as text. The list helpers
 * open QuranActivity, find its BookmarksFragment and render the adapter as one compact string, so
 * a whole layout can be compared at once. Query results are flattened by rows() into bracketed
 * groups. Most checks poll while idling the main looper, because list loads and deletions complete
 * later.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.data.sqlite.CursorReader;
import app.data.sqlite.SqlBinder;
import app.data.sqlite.SqlDriver;
import app.functions.ActionFunction;
import app.quran.CurrentPageSource;
import app.quran.QuranSettings;
import app.value.Value;
import app.value.ValueHolder;
import bookmarks.BookmarkItem;
import bookmarks.BookmarksDatabase;
import bookmarks.BookmarksSchema;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.hiwaselah.salafe.ui.QuranActivity;
import com.quran.data.model.bookmark.Bookmark;
import com.quran.data.model.bookmark.RecentPage;
import com.quran.data.model.bookmark.Tag;
import coroutine.state.AddTagDialog;
import coroutine.state.BookmarksFragment;
import coroutine.state.TagBookmarkDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import model.BookmarkModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rows.BookmarkRow;
import rows.TagHeader;

/** Area G: bookmarks and the SQL layer. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Set by open so later steps can reach the activity's fragments and its dialogsBlocked flag.
     */
    private QuranActivity activity;

    private static Application app() { return RuntimeEnvironment.getApplication(); }

    private static BookmarksDatabase db() { return BookmarksDatabase.get(app()); }

    /**
     * Runs a raw statement with no bound arguments.
     */
    private static void exec(String sql) { db().driver.execute(null, sql, null); }

    /** Rows of a query as "[a,b][c,d]". */
    private static String rows(SqlDriver driver, String sql) {
        // Zero parameters and no binder; the mapper walks every row and returns all the text in
        // one Value. Rows (1,a) and (2,b) give "[1,a][2,b]", and an empty result gives "".
        return (String) driver.executeQuery(null, sql, c -> {
            CursorReader r = (CursorReader) c;
            StringBuilder sb = new StringBuilder();
            // moveToNext returns its boolean inside a Value, hence the cast.
            while ((Boolean) r.moveToNext().value) {
                sb.append('[');
                for (int i = 0; i < r.cursor.getColumnCount(); i++) sb.append(i > 0 ? "," : "").append(r.readString(i));
                sb.append(']');
            }
            return new Value(sb.toString());
        }, 0, null).getValue();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to eight seconds, idling between checks; it never fails on timeout, so
        // callers assert afterwards.
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle so whatever made the condition true is fully applied.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BookmarksFragment open() throws InterruptedException {
        activity = Robolectric.buildActivity(QuranActivity.class).setup().get();
        // Found by its tag; waiting for the adapter to have rows covers the first load, which
        // completes later.
        BookmarksFragment f = (BookmarksFragment) activity.s().findFragmentByTag(BookmarksFragment.TAG);
        await(() -> f.adapter.getCount() > 0);
        return f;
    }

    /** The list as shown: header and recent-page titles, bookmark rows as #id. */
    private static String shown(BookmarksFragment f) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < f.adapter.getCount(); i++) {
            BookmarkRow row = (BookmarkRow) f.adapter.getItem(i);
            // Bookmark rows print as #id, headers and recent pages as their first text, for
            // example "Page bookmarks|#3|#1".
            sb.append(i > 0 ? "|" : "").append(row.isBookmark() ? "#" + row.bookmarkId : f.adapter.texts(row)[0]);
        }
        return sb.toString();
    }

    private static void reload(BookmarksFragment f, String expected) throws InterruptedException {
        // Reloads, then waits until the rendered list matches.
        f.controller.requestData(false);
        await(() -> shown(f).equals(expected));
        assertEquals(expected, shown(f));
    }

    /** Long-presses the rows of the bookmark ids (or checks the row); returns the mode. */
    private static o.b_2 select(BookmarksFragment f, Object... picks) {
        ListView list = f.rootView.findViewById(R.id.bookmarks_list);
        for (Object pick : picks) {
            // A row argument, such as a tag header, is toggled directly, and the handler is told
            // only when toggle reports a change.
            if (pick instanceof BookmarkRow && f.adapter.toggle((BookmarkRow) pick)) f.actionModeHandler.onSelectionChanged();
            // An integer is matched against bookmarkId, and the row at that position is
            // long-pressed with no view.
            for (int i = 0; pick instanceof Integer && i < f.adapter.getCount(); i++) {
                if (((BookmarkRow) f.adapter.getItem(i)).bookmarkId == (Integer) pick) {
                    list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
                }
            }
        }
        return f.actionModeHandler.actionMode;
    }

    /** Clicks the item; true when the mode ended. */
    private static boolean click(o.b_2 mode, int id) {
        // Sends the menu item straight to the mode's callback; finished tells whether the mode
        // ended.
        mode.callback.h(mode, mode.menu.findItem(id));
        return mode.finished;
    }

    private static View find(View v, String text) {
        // Depth-first search; the first TextView whose text is exactly this wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test // G1
    public void g1_listUngroupedGroupedAndFailingProcessor() throws Exception {
        // Bookmarks 1 and 3 have no ayah, so they are page bookmarks, and 2 is an ayah bookmark;
        // only 1 gets a tag.
        exec("INSERT INTO bookmarks(_ID, sura, ayah, page, added_date) VALUES(1, NULL, NULL, 5, 100), (2, 2, 255, 42, 200),"
                + " (3, NULL, NULL, 7, 300)");
        exec("INSERT INTO tags(_ID, name) VALUES(10, 'ten')");
        exec("INSERT INTO bookmark_tag(bookmark_id, tag_id) VALUES(1, 10)");
        // Two recent pages; by default only the newest one, page 4 added at 20, is shown.
        exec("INSERT INTO last_pages(page, added_date) VALUES(3, 10), (4, 20)");
        BookmarksFragment f = open();
        // Page bookmarks are newest first by added_date: 3 (300) before 1 (100).
        assertEquals("Recent pages|Page 4|Page bookmarks|#3|#1|Ayah bookmarks|#2", shown(f));
        f.controller.showAllRecents = true;
        reload(f, "Recent pages|Page 4|Page 3|Page bookmarks|#3|#1|Ayah bookmarks|#2");
        f.controller.groupByTags = true;
        // Grouped by tag: "ten" holds bookmark 1, then Untagged holds 3 and 2 in date order.
        reload(f, "Recent pages|Page 4|Page 3|ten|#1|Untagged|#3|#2");
        exec("INSERT INTO bookmarks(_ID, page, added_date) VALUES(4, 9, 400)");
        // A processor that throws does not break the list: the reload below still shows the
        // grouping, with the new bookmark 4 first among the untagged.
        f.controller.bookmarkProcessor = list -> { throw new IllegalStateException("fails"); };
        reload(f, "Recent pages|Page 4|Page 3|ten|#1|Untagged|#4|#3|#2");
        System.out.println("G1 " + shown(f));
    }

    @Test // G2
    public void g2_rowTexts() throws Exception {
        exec("INSERT INTO bookmarks(page) VALUES(5)");
        app.media.MediaHelper rowFactory = open().adapter.rowFactory;
        // An added date of 1700 becomes a dateAdded of 1700000, a factor of 1000.
        BookmarkItem page = rowFactory.createBookmarkNotification(app(), new Bookmark(1, null, null, 5, 1700, new ArrayList<>(), null), null);
        assertEquals(2, page.rowType);
        // A page bookmark is titled with the sura of its page, here page 5.
        assertEquals("Sura Al-Baqarah", page.title);
        assertEquals(1700000L, page.dateAdded);
        // page 21 is in juz 1, but 2:142 starts juz 2
        BookmarkItem ayah = rowFactory.createBookmarkNotification(app(), new Bookmark(2, 2, 142, 21, 1, new ArrayList<>(), "text"), 10L);
        assertEquals(3, ayah.rowType);
        // An ayah bookmark's title is its text followed by "...".
        assertEquals("text...", ayah.title);
        assertEquals("Sura Al-Baqarah, ayah 142, juz 2", ayah.summary);
        // 2:141, on the same page 21, stays in juz 1.
        BookmarkItem before = rowFactory.createBookmarkNotification(app(), new Bookmark(3, 2, 141, 21, 1, new ArrayList<>(), "t"), null);
        assertEquals("Sura Al-Baqarah, ayah 141, juz 1", before.summary);
        System.out.println("G2 " + page.title + " / " + ayah.title + " " + ayah.summary);
    }

    @Test // G10, G2: the reader's "Bookmark" adds its page; a long press on the window inside 2:255 adds that ayah, with its text
    public void g10_bookmarksFromReader() throws Exception {
        File pages = new File(app().getFilesDir(), "quran_pages"), arabic = new File(app().getFilesDir(), "translations");
        pages.mkdirs();
        arabic.mkdirs();
        // A 20x40 page image, the 1:2 shape the touch math below assumes.
        Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(new File(pages, "page042.png")));
        try (SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(new File(pages, PagerActivity.AYAH_INFO), null)) {
            d.execSQL("CREATE TABLE glyphs(page_number INTEGER, sura_number, ayah_number, min_x, min_y, max_x, max_y)");
            // One glyph box for 2:255 covering x 0–20 and y 0–20, the top half of the 20x40 image.
            d.execSQL("INSERT INTO glyphs VALUES(42, 2, 255, 0, 0, 20, 20)");
        }
        try (SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(new File(arabic, "quran.ar.uthmani.v2.db"), null)) {
            d.execSQL("CREATE TABLE arabic_text(sura INTEGER, ayah INTEGER, text)");
            d.execSQL("INSERT INTO arabic_text VALUES(2, 255, 'kursi')");
        }
        new QuranSettings(app()).preferences.edit().putInt(QuranSettings.LAST_PAGE, 42).commit(); // "Read" opens it
        PagerActivity reader = Start.fromLauncher(0, PagerActivity.class).get();
        // Waits for page 42 and for the pager child at index 1 to have its image.
        await(() -> reader.ayahPage == 42 && ((ImageView) reader.viewPager.getChildAt(1)).getDrawable() != null);
        int[] at = new int[2];
        reader.viewPager.getLocationInWindow(at);
        int w = reader.viewPager.getWidth(), h = reader.viewPager.getHeight();
        float drawn = Math.min(h, 2f * w); // the 1:2 page fit in the pager, centred
        for (float dy : new float[] {drawn / 4, -drawn / 4}) { // the image's lower half holds no ayah, its upper half 2:255
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Each touch is a down and then an up at the same point, with a second of looper
                // time after each, long enough for a long press to fire.
                reader.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + w / 2f, at[1] + h / 2f + dy, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        // Menu item 0 is the reader's Bookmark action, which adds page 42.
        shadowOf(reader).clickMenuItem(0);
        BookmarksFragment f = open();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < f.adapter.getCount(); i++) texts.append(f.adapter.texts((BookmarkRow) f.adapter.getItem(i))[0]).append('|');
        System.out.println("G10 " + texts);
        // Page 42 is titled by its sura; the ayah bookmark shows its text, "kursi", plus "...".
        assertEquals("Page bookmarks|Sura Al-Baqarah|Ayah bookmarks|kursi...|", texts.toString());
    }

    @Test // G3
    public void g3_actionModeDialogsDeleteAndUndo() throws Exception {
        exec("INSERT INTO bookmarks(_ID, page, added_date) VALUES(1, 5, 100), (2, 7, 200), (3, 9, 300)");
        BookmarksFragment f = open();
        assertEquals("Page bookmarks|#3|#2|#1", shown(f));
        o.b_2 mode = select(f, 1, 2);
        // With two bookmarks selected, delete and tag are shown and edit tag is hidden.
        assertTrue(mode.menu.findItem(R.id.cab_delete).isVisible() && mode.menu.findItem(R.id.cab_tag_bookmark).isVisible());
        assertFalse(mode.menu.findItem(R.id.cab_edit_tag).isVisible());
        // Tagging ends the mode and opens TagBookmarkDialog with both ids.
        assertTrue(click(mode, R.id.cab_tag_bookmark));
        TagBookmarkDialog tagDialog = (TagBookmarkDialog) activity.s().findFragmentByTag("TagBookmarkDialog");
        assertEquals("[1, 2]", Arrays.toString(tagDialog.arguments.getLongArray("bookmark_ids")));
        // A tag header selected alone offers edit, whose dialog receives the tag's id and name.
        assertTrue(click(select(f, new TagHeader(new Tag(10, "ten"))), R.id.cab_edit_tag));
        AddTagDialog edit = (AddTagDialog) activity.s().findFragmentByTag("AddTagDialog");
        assertEquals(10L, edit.arguments.getLong("id"));
        assertEquals("ten", edit.arguments.getString("name"));
        // Cleared fragments plus blocked dialogs let the next two actions prove that no dialog is
        // added while blocked.
        activity.s().fragments.clear();
        activity.dialogsBlocked = true;
        assertTrue(click(select(f, 3), R.id.cab_new_tag));
        assertTrue(click(select(f, 3), R.id.cab_tag_bookmark));
        assertTrue(activity.s().fragments.isEmpty());
        activity.dialogsBlocked = false;
        assertTrue(click(select(f, 3), R.id.cab_new_tag));
        // A new-tag dialog gets no arguments, unlike editing an existing tag.
        assertNull(((AddTagDialog) activity.s().findFragmentByTag("AddTagDialog")).arguments);

        // a deletion undone at once: the rows stay and its timer never stores it (checked below)
        assertTrue(click(select(f, 3), R.id.cab_delete));
        View decor = activity.getWindow().getDecorView();
        // An immediate Undo clears pendingTask, so that deletion never reaches the database.
        find(decor, "Undo").performClick();
        assertNull(f.controller.pendingTask);

        // Bookmarks 1 and 2 vanish from the list at once but stay stored until the pending task
        // runs, more than 3.5 seconds later.
        assertTrue(click(select(f, 1, 2), R.id.cab_delete));
        long start = System.currentTimeMillis();
        await(() -> shown(f).equals("Page bookmarks|#3"));
        assertEquals("Page bookmarks|#3", shown(f));
        assertNotNull(f.controller.pendingTask);
        assertNotNull(find(decor, "2 bookmarks deleted"));
        View undo = find(decor, "Undo");
        assertTrue(undo instanceof Button && undo.getVisibility() == View.VISIBLE);
        // All three rows are still in the table while the deletion waits.
        assertEquals("[1][2][3]", rows(db().driver, "SELECT _ID FROM bookmarks ORDER BY _ID"));
        await(() -> rows(db().driver, "SELECT _ID FROM bookmarks").equals("[3]"));
        // Confirms the store happened only after the delay.
        assertTrue(System.currentTimeMillis() - start > 3500);
        assertEquals("[3]", rows(db().driver, "SELECT _ID FROM bookmarks"));
        await(() -> f.controller.pendingTask == null);
        // The cached result holds two rows: the header and #3.
        assertEquals(2, f.controller.cachedResult.rows.size());
        assertEquals("Page bookmarks|#3", shown(f));
        System.out.println("G3 after delete " + shown(f) + ", stored [3]");
    }

    @Test // G4
    public void g4_tagBookmarks() {
        // A link from bookmark 1 to tag 11 exists before tagging.
        exec("INSERT INTO bookmark_tag(bookmark_id, tag_id) VALUES(1, 11)");
        AtomicInteger told = new AtomicInteger();
        // Counts notifications for the bookmark_tag table.
        db().driver.addListener(told::incrementAndGet, "bookmark_tag");
        BookmarkModel model = new BookmarkModel(db().db);
        // With true, the bookmarks' other links go: 1's link to 11 is removed, and both 1 and 2
        // get tag 10.
        model.tagBookmarks(new long[] {1, 2}, Collections.singleton(10L), true);
        assertEquals("[1,10][2,10]", rows(db().driver, "SELECT bookmark_id, tag_id FROM bookmark_tag ORDER BY 1, 2"));
        // With false, links are only added, and existing pairs are not duplicated.
        model.tagBookmarks(new long[] {1, 2}, Collections.singleton(10L), false);
        assertEquals("[1,10][2,10]", rows(db().driver, "SELECT bookmark_id, tag_id FROM bookmark_tag ORDER BY 1, 2"));
        assertEquals(Collections.singletonList(10L), model.tagIdsOf(1));
        // One notification per tagBookmarks call, not one per row.
        assertEquals(2, told.get());
        System.out.println("G4 links " + model.tagIdsOf(2) + ", told " + told);
    }

    @Test // G5
    public void g5_removeTags() {
        exec("INSERT INTO tags(_ID, name) VALUES(10, 'ten'), (11, 'eleven')");
        exec("INSERT INTO bookmark_tag(bookmark_id, tag_id) VALUES(1, 10), (2, 10), (1, 11), (2, 11)");
        BookmarkModel model = new BookmarkModel(db().db);
        // Removing a tag deletes the tag and all of its links.
        model.removeRows(Collections.singletonList(new TagHeader(new Tag(10, "ten"))));
        assertEquals("[11]", rows(db().driver, "SELECT _ID FROM tags"));
        assertEquals("[1,11][2,11]", rows(db().driver, "SELECT bookmark_id, tag_id FROM bookmark_tag ORDER BY 1"));
        // A bookmark row under tag 11 removes only the 1–11 link.
        model.removeRows(Collections.singletonList(new BookmarkRow(new Bookmark(1, null, null, 5, 0, new ArrayList<>(), null), 11L)));
        assertEquals("[2,11]", rows(db().driver, "SELECT bookmark_id, tag_id FROM bookmark_tag"));
        System.out.println("G5 links left [2,11]");
    }

    @Test // G6
    public void g6_driver() {
        SqlDriver d = db().driver;
        // Parameters are bound by index from 0; binding null to a long reads back as null.
        Object read = d.executeQuery(null, "SELECT ?, ?", c -> {
            CursorReader r = (CursorReader) c;
            r.moveToNext();
            return new Value(Arrays.asList(r.readLong(0), r.readLong(1)));
        }, 2, s -> {
            ((SqlBinder) s).bindLong(0, 5L);
            ((SqlBinder) s).bindLong(1, null);
            return Unit.INSTANCE;
        }).getValue();
        assertEquals(Arrays.asList(5L, null), read);
        // Declaring a parameter without a binder fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> d.executeQuery(null, "SELECT ?", c -> new Value(1), 1, null));
        Cursor[] seen = new Cursor[1];
        // The cursor is kept so the test can confirm it is closed even though the mapper threw.
        assertThrows(IllegalStateException.class, () -> d.executeQuery(null, "SELECT 1", c -> {
            seen[0] = ((CursorReader) c).cursor;
            throw new IllegalStateException("mapper fails");
        }, 0, null));
        assertTrue(seen[0].isClosed());
        // For an INSERT, execute returns the new row's id as a Long in the Value.
        long id = (Long) d.execute(null, "INSERT INTO tags(name, added_date) VALUES(?, ?)", s -> {
            ((SqlBinder) s).bindString(0, "first");
            ((SqlBinder) s).bindLong(1, 7L);
            return Unit.INSTANCE;
        }).getValue();
        assertEquals("[" + id + ",first,7]", rows(d, "SELECT _ID, name, added_date FROM tags"));
        System.out.println("G6 read " + read + ", inserted id " + id);
    }

    @Test // G7: a version-1 file is upgraded with the reader's current page
    public void g7_upgradeRecordsCurrentPage() {
        File file = app().getDatabasePath(BookmarksDatabase.NAME);
        file.getParentFile().mkdirs();
        // A version-1 file holding only the bookmarks table, so the first open has to upgrade it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE bookmarks(_ID INTEGER PRIMARY KEY, sura, ayah, page, added_date)");
        old.setVersion(1);
        old.close();
        // The current page set before the database opens is what the upgrade records.
        new QuranSettings(app()).preferences.edit().putInt(QuranSettings.LAST_PAGE, 42).commit();
        // db() opens the file here, which runs the upgrade.
        assertEquals("[42]", rows(db().driver, "SELECT page FROM last_pages"));
        System.out.println("G7 upgraded: last_pages [42]");
    }

    @Test // G7: create builds every table; an upgrade with no current page records none
    public void g7_createAndNoPage() {
        assertEquals("[bookmark_tag][bookmarks][last_pages][tags][translations]",
                rows(db().driver, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%'"
                        + " AND name != 'android_metadata' ORDER BY name"));
        // create(null) gives an in-memory database that vanishes when closed.
        SqlDriver mem = new SqlDriver(null, new framework.FrameworkDatabase(SQLiteDatabase.create(null)));
        // Migrates from version 1 to 2 with a page source returning -1, meaning no current page,
        // so no last_pages row is added.
        new BookmarksSchema().createWithActions(mem, 1, 2, new ValueHolder(new ActionFunction(0, (CurrentPageSource) () -> -1)));
        assertEquals("", rows(mem, "SELECT page FROM last_pages"));
        mem.close();
    }

    @Test // G8
    public void g8_recentPageRowAndNotifications() {
        exec("INSERT INTO last_pages(_ID, page, added_date) VALUES(1, 42, 1700000000)");
        // A raw List; each element is compared as a RecentPage.
        List recent = db().db.recentPagesQueries.recentPages().executeAsList();
        assertEquals(Collections.singletonList(new RecentPage(42, 1700000000L)), recent);
        AtomicInteger told = new AtomicInteger();
        db().driver.addListener(told::incrementAndGet, "tags");
        // A single add outside a transaction notifies once.
        long id = db().db.tagQueries.add("one");
        assertEquals(1, told.get());
        // Inside a transaction, notifications wait until it ends, and its two changes yield just
        // one more.
        db().db.transaction(false, t -> {
            db().db.tagQueries.add("two");
            db().db.tagQueries.rename(id, "uno");
            assertEquals(1, told.get());
            return Unit.INSTANCE;
        });
        assertEquals(2, told.get());
        System.out.println("G8 " + recent + ", told " + told);
    }
}
