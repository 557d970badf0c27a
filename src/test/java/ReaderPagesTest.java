/*
 * Robolectric tests that drive the reader activity, the page type screen, the app's page scan
 * manager, the missing page download worker and the settings observer through their public fields
 * and flows, then check the outcome by assertions and by log lines under the "Quran" tag. The
 * `app` and `settings` fields are shared by all the tests, and so are the files they write under
 * the app's folders. The helpers at the end work the main looper (`idle`, `await`), record flow
 * values as they are emitted (`collect`), lay out page files (`pagesDir`) and count log lines
 * (`logs`, `scans`). Most tests must idle or await after an action, because the code under test
 * posts its work instead of running it at once.
 */
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.work.ListenableWorker.Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.data.sqlite.DeferredAction;
import app.page.NoPage;
import app.page.Page;
import app.quran.QuranSettings;
import app.scan.PageScanManager;
import app.scan.PageScanManager.PageStore;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.pageselect.PageSelectActivity;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.hiwaselah.salafe.worker.MissingPageDownloadWorker;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import settings.SettingsObserver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import app.page.PageRange;

@RunWith(RobolectricTestRunner.class)
public class ReaderPagesTest {
    /**
     * The application comes from Robolectric's runtime and the settings from its `appComponent`,
     * so the tests read the same settings instance the activities use.
     */
    private final QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();
    private final QuranSettings settings = (QuranSettings) app.appComponent.quranSettings.get();

    // D1: pages swiped on the reader's adapter widen the range and become the current page; leaving flushes it.
    @Test
    public void pageRange() {
        // Only `create()` runs here, so the collectors below are attached before
        // `start().resume()` emits the first selected page, 5.
        ActivityController<PagerActivity> screen = Robolectric.buildActivity(PagerActivity.class,
                new Intent().putExtra(PagerActivity.EXTRA_PAGE, 5)).create();
        PagerActivity reader = screen.get();
        List<Object> selected = collect(reader.pageController.model.selectedPages.flow);
        List<Object> flushed = collect(reader.pageController.model.flushedRanges.flow);
        screen.start().resume();
        idle();
        // Pager items are zero-based while pages are one-based: item 2 is page 3 and item 7 is
        // page 8, giving the recorded selections 5, 3, 8.
        reader.viewPager.setCurrentItem(2);
        idle();
        reader.viewPager.setCurrentItem(7);
        idle();
        assertEquals(List.of(5, 3, 8), selected);
        assertEquals(new Page(3, 8, 8), reader.pageController.state);
        assertEquals(8, settings.getCurrentPage());
        // Pausing emits exactly one flushed range and resets the state to the `NoPage` singleton,
        // so the next session's flush lands at index 1 of `flushed`.
        screen.pause();
        assertEquals(List.of(new PageRange(8, 3, 8)), flushed);
        assertSame(NoPage.INSTANCE, reader.pageController.state);
        screen.resume();
        // After resuming, the only swipe is to item 1, page 2, and the range flushed on the next
        // pause has both of its other fields null.
        reader.viewPager.setCurrentItem(1);
        idle();
        screen.pause();
        assertEquals(new PageRange(2, null, null), flushed.get(1));
        System.out.println("D1 " + selected + " " + flushed);
    }

    // D7, G9: opened from the launcher at the current page, the reader shows the folder's image, a placeholder for a
    // missing one, logs the missing ayah info; 604 pages.
    @Test
    public void pageImages() throws Exception {
        // The loop in `pagesDir` runs from 605 to 604, so it creates no blank files and only this
        // real 20x40 PNG for page 2 is present; page 3 has no file at all.
        Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(new File(pagesDir(app.getFilesDir(), 605), "page002.png")));
        // `commit()` writes the last page synchronously, so the reader opens at page 2, which is
        // item 1.
        settings.preferences.edit().putInt(QuranSettings.LAST_PAGE, 2).commit();
        PagerActivity reader = Start.fromLauncher(0, PagerActivity.class).get();
        assertEquals(1, reader.viewPager.getCurrentItem());
        ImageView page2 = (ImageView) reader.viewPager.getChildAt(1), page3 = (ImageView) reader.viewPager.getChildAt(2);
        await(() -> page2.getDrawable() != null && page3.getDrawable() != null);
        String shown = shadowOf(((BitmapDrawable) page2.getDrawable()).getBitmap()).getDescription();
        // The shadow bitmap's description records the decoded file and its scaling: the 20x40
        // source is scaled to 320x640, which keeps its 1:2 ratio. Page 3, which has no file, gets
        // a plain 320x470 bitmap instead.
        assertTrue(shown.endsWith("/quran_pages/page002.png scaled to 320 x 640 with filter true"));
        assertEquals("Bitmap (320 x 470)", shadowOf(((BitmapDrawable) page3.getDrawable()).getBitmap()).getDescription());
        assertEquals(List.of("No AyahInfoDatabaseHandler found!"), logs("No AyahInfo"));
        // Item 999 lies past the last page, yet the stored current page ends at 604.
        reader.viewPager.setCurrentItem(999);
        assertEquals(604, settings.getCurrentPage());
        System.out.println("D7 " + shown);
    }

    // G9: an ayah info file written while the reader is open is used once it comes to the front: the shown page's bounds.
    @Test
    public void ayahInfo() throws Exception {
        ActivityController<PagerActivity> screen = Start.fromLauncher(0, PagerActivity.class);
        PagerActivity reader = screen.get();
        // The database is written only after the reader has started, in a folder that holds no
        // page files. Page 1 gets one glyph (sura 1, ayah 1) and page 2 gets another.
        SQLiteDatabase info = SQLiteDatabase.openOrCreateDatabase(new File(pagesDir(app.getFilesDir(), 605), PagerActivity.AYAH_INFO), null);
        info.execSQL("CREATE TABLE glyphs(page_number INTEGER, sura_number, ayah_number, min_x, min_y, max_x, max_y)");
        info.execSQL("INSERT INTO glyphs VALUES(1, 1, 1, 1, 2, 3, 4), (2, 2, 1, 0, 0, 1, 1)");
        info.close();
        // The "No AyahInfo" log proves the first lookup ran before the file existed, which is why
        // the bounds are still null.
        await(() -> !logs("No AyahInfo").isEmpty());
        assertNull(reader.ayahBounds);
        // The first pause and resume picks the new file up. The second one must keep the same
        // handler object rather than open it again.
        screen.pause().resume();
        Object handler = reader.ayahInfoHandler;
        screen.pause().resume();
        assertSame(handler, reader.ayahInfoHandler);
        await(() -> reader.ayahBounds != null);
        // The reader shows page 1, so only the page-1 row appears, keyed "1:1".
        assertEquals(1, reader.ayahPage);
        assertEquals("[1:1]", reader.ayahBounds.keySet().toString());
        System.out.println("G9 page 1: " + reader.ayahBounds);
    }

    // D2: a new intent is handled once posted; teardown removes the page listener; no pager throws.
    @Test
    public void intentAndTeardown() {
        // `setup()` takes the activity through create, start and resume before the new intent
        // arrives.
        ActivityController<PagerActivity> screen = Robolectric.buildActivity(PagerActivity.class).setup();
        PagerActivity reader = screen.get();
        // The new intent only stores a pending task; idling the main looper runs that task and
        // clears it, and page 7 becomes item 6.
        screen.newIntent(new Intent().putExtra(PagerActivity.EXTRA_PAGE, 7));
        assertNotNull(reader.intentTask);
        idle();
        assertNull(reader.intentTask);
        assertEquals(6, reader.viewPager.getCurrentItem());
        assertEquals(1, reader.viewPager.r0.size());
        screen.pause().stop().destroy();
        assertTrue(reader.viewPager.r0.isEmpty());
        // This activity is built but never created, so the deferred action reaches a Kotlin
        // lateinit property that was never set and throws.
        PagerActivity bare = Robolectric.buildActivity(PagerActivity.class).get();
        assertThrows(UninitializedPropertyAccessException.class, () -> new DeferredAction(10, bare, null).invoke());
        System.out.println("D2 page " + (reader.viewPager.getCurrentItem() + 1) + ", listeners " + reader.viewPager.r0);
    }

    // D3: another page type is stored by the task on the screen's scope; the selected one just closes the screen.
    @Test
    public void pageTypeChoice() {
        PageSelectActivity screen = Robolectric.buildActivity(PageSelectActivity.class).setup().get();
        // With "other" stored, clicking item 0 selects "madani". The change runs as a task on the
        // screen's scope, so the screen only finishes after the looper idles.
        screen.quranSettings.setSelectedValue("other");
        ((ListView) screen.findViewById(R.id.page_types)).performItemClick(null, 0, 0);
        assertFalse(screen.isFinishing());
        idle();
        assertEquals("madani", screen.quranSettings.getSelectedValue());
        assertTrue(screen.isFinishing());

        // Item 0 now matches the stored value, so the second screen finishes at once, and the log
        // holds only the first change.
        PageSelectActivity again = Robolectric.buildActivity(PageSelectActivity.class).setup().get();
        ((ListView) again.findViewById(R.id.page_types)).performItemClick(null, 0, 0);
        assertTrue(again.isFinishing());
        idle();
        assertEquals(List.of("Page type changed from other to madani"), logs("Page type changed"));
        System.out.println("D3 " + logs("Page type changed"));
    }

    // D4: the app's scan publishes the stored folders' state and scans the pages on each pages-dir change.
    @Test
    public void pageScan() throws Exception {
        // Folder "a" exists and "b" does not, so the published state gives "b" a null path.
        File pages = new File(app.getFilesDir(), "quran_pages"), a = new File(pages, "a");
        assertTrue(a.mkdirs());
        PageScanManager scan = app.pageScanManager;
        scan.config.storage.dao.add("a");
        scan.config.storage.dao.add("b");
        idle();
        // Adding the stored folders triggers the first scan. Each new pages dir value below must
        // add exactly one more scan.
        awaitScans(1, pages);
        assertEquals(List.of(new PageStore("a", a.getPath()), new PageStore("b", null)), scan.storeState.flow.getValue());
        scan.dirState.flow.setValue("/moved");
        awaitScans(2, pages);
        scan.dirState.flow.setValue("/moved/again");
        awaitScans(3, pages);
        // The extra wait followed by an exact count catches any late duplicate scan that the
        // earlier awaits could have missed.
        Thread.sleep(300);
        assertEquals(3, scans(pages));
        System.out.println("D4 " + scan.storeState.flow.getValue());
    }

    // D4: without a pages dir nothing is published, yet the pages are still scanned (seen by the external folder).
    @Test
    public void pageScanWithoutDir() throws Exception {
        // With external storage mounted the scan is seen in the external folder, while the
        // published state stays exactly the shared empty list instance.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File external = new File(app.getExternalFilesDir(null), "quran_pages");
        assertTrue(external.mkdirs());
        app.pageScanManager.config.storage.dao.add("a");
        idle();
        awaitScans(1, external);
        assertSame(Collections.emptyList(), app.pageScanManager.storeState.flow.getValue());
    }

    // D5: missing pages are downloaded in turn from the page server; 50 or more are left alone.
    @Test
    public void missingPages() throws Exception {
        // The server's handler runs on server threads, so the request list is synchronized.
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, which is then written into the page URL
        // setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pages/", exchange -> {
            String name = new File(exchange.getRequestURI().getPath()).getName();
            requests.add(name);
            byte[] body = ("image " + name).getBytes();
            // Page 300 is answered with 404, and the others get 200 with the body "image <name>".
            exchange.sendResponseHeaders(name.equals("page300.png") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            settings.preferences.edit()
                    .putString(QuranSettings.PAGE_IMAGES_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/pages/").commit();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // secondary path = primary path
            // Every page from 1 to 604 is created, then three are deleted. They are requested in
            // page order; page 300 fails and is not written, yet the worker still returns success
            // and logs "1 from 3".
            File pages = pagesDir(app.getFilesDir(), 1);
            new File(pages, "page002.png").delete();
            new File(pages, "page300.png").delete();
            new File(pages, "page604.png").delete();
            assertEquals(Result.success(), runWorker());
            assertEquals(List.of("page002.png", "page300.png", "page604.png"), requests);
            assertTrue(new File(pages, "page604.png").exists());
            assertFalse(new File(pages, "page300.png").exists());
            assertEquals(List.of("MissingPageWorker failed with 1 from 3"), logs("MissingPageWorker"));

            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // 1 missing here, 49 there
            // The external folder now lacks pages 1 to 49 and the internal one still lacks page
            // 300, so 50 pages are missing. The worker requests none of them and the count stays
            // at 3.
            pagesDir(app.getExternalFilesDir(null), 50);
            assertEquals(Result.success(), runWorker());
            assertEquals(3, requests.size());
            System.out.println("D5 " + requests + " " + logs("MissingPageWorker"));
        } finally {
            // Stopping in `finally` frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    // D6: once closed, the settings observer no longer hears preference changes.
    @Test
    public void settingsObserver() {
        List<String> keys = new ArrayList<>();
        // Only the change made before `close()` is heard; the second change goes unrecorded even
        // after the looper has run.
        SettingsObserver observer = new SettingsObserver(settings, keys::add);
        settings.setSelectedValue("madani");
        observer.close();
        settings.setSelectedValue("other");
        idle();
        assertEquals(List.of(QuranSettings.PAGE_TYPE), keys);
        System.out.println("D6 " + keys);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted by the code under
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Object> collect(Flow<Object> flow) {
        List<Object> values = new ArrayList<>();
        // The unconfined dispatcher combined with an undispatched start runs the collector in the
        // calling thread until its first suspension. The subscription therefore exists when
        // `collect` returns, and each emitted value is appended by whichever thread emits it.
        // `GlobalScope` is never cancelled, so the collector outlives the test.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, c) -> flow.collect((value, c2) -> {
                    values.add(value);
                    return Unit.INSTANCE;
                }, (Continuation) c));
        return values;
    }

    /** The pages folder under root, holding every page file from the given one on. */
    private static File pagesDir(File root, int from) throws Exception {
        File dir = new File(root, "quran_pages");
        dir.mkdirs();
        // A page number above 604 creates nothing, and files that already exist are left as they
        // are.
        for (int page = from; page <= 604; page++) {
            new File(dir, String.format("page%03d.png", page)).createNewFile();
        }
        return dir;
    }

    private Result runWorker() throws Exception {
        // Enqueues one worker run and blocks for at most 30 seconds on its result.
        return WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(MissingPageDownloadWorker.class)).get(30, TimeUnit.SECONDS);
    }

    private static List<String> logs(String start) {
        List<String> found = new ArrayList<>();
        // Only messages under the "Quran" tag are searched, matched by prefix.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Quran")) {
            if (item.msg.startsWith(start)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    /** The scans of this test's app: its workers' lines listing the pages missing from the given folder. */
    private static int scans(File pages) {
        // A scan of a folder is counted by the worker's "found [" line that begins with the path
        // of page001 in that folder.
        return logs("MissingPageDownloadWorker found [" + new File(pages, "page001.png")).size();
    }

    /** Waits until the workers that this test's scanPages() enqueued have run the given number of times. */
    private static void awaitScans(int count, File pages) throws InterruptedException {
        await(() -> scans(pages) >= count);
        // An exact check after waiting, so a scan count that overshoots still fails.
        assertEquals(count, scans(pages));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 1000 rounds of 10 ms, about ten seconds, idling the looper each round so
        // posted work keeps moving. On timeout it returns quietly and leaves the failure to the
        // caller's next assertion.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
