import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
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
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

@RunWith(RobolectricTestRunner.class)
public class ReaderPagesTest {
    private final QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();

    // D1: the pages the reader shows widen the range; leaving the reader flushes it.
    @Test
    public void pageRange() {
        ActivityController<PagerActivity> screen = Robolectric.buildActivity(PagerActivity.class,
                new Intent().putExtra(PagerActivity.EXTRA_PAGE, 5)).create();
        PagerActivity reader = screen.get();
        List<Object> selected = collect(reader.pageController.model.b.flow);
        List<Object> flushed = collect(reader.pageController.model.d.flow);
        screen.start().resume();
        idle();
        reader.viewPager.setCurrentItem(2);
        idle();
        reader.viewPager.setCurrentItem(7);
        idle();
        assertEquals(List.of(5, 3, 8), selected);
        assertEquals(new Page(3, 8, 8), reader.pageController.state);
        screen.pause();
        assertEquals(List.of(new G7.j_2(8, 3, 8)), flushed);
        assertSame(NoPage.INSTANCE, reader.pageController.state);
        screen.resume();
        reader.viewPager.setCurrentItem(1);
        idle();
        screen.pause();
        assertEquals(new G7.j_2(2, null, null), flushed.get(1));
        System.out.println("D1 " + selected + " " + flushed);
    }

    // D2: a new intent is handled once posted; teardown removes the page listener; no pager throws.
    @Test
    public void intentAndTeardown() {
        ActivityController<PagerActivity> screen = Robolectric.buildActivity(PagerActivity.class).setup();
        PagerActivity reader = screen.get();
        screen.newIntent(new Intent().putExtra(PagerActivity.EXTRA_PAGE, 7));
        assertNotNull(reader.intentTask);
        idle();
        assertNull(reader.intentTask);
        assertEquals(6, reader.viewPager.getCurrentItem());
        assertEquals(1, reader.viewPager.r0.size());
        screen.pause().stop().destroy();
        assertTrue(reader.viewPager.r0.isEmpty());
        PagerActivity bare = Robolectric.buildActivity(PagerActivity.class).get();
        assertThrows(UninitializedPropertyAccessException.class, () -> new DeferredAction(10, bare, null).invoke());
        System.out.println("D2 page " + (reader.viewPager.getCurrentItem() + 1) + ", listeners " + reader.viewPager.r0);
    }

    // D3: another page type is stored by the task on the screen's scope; the selected one just closes the screen.
    @Test
    public void pageTypeChoice() {
        PageSelectActivity screen = Robolectric.buildActivity(PageSelectActivity.class).setup().get();
        screen.quranSettings.setSelectedValue("other");
        ((ListView) screen.findViewById(R.id.page_types)).performItemClick(null, 0, 0);
        assertFalse(screen.isFinishing());
        idle();
        assertEquals("madani", screen.quranSettings.getSelectedValue());
        assertTrue(screen.isFinishing());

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
        File a = new File(app.getFilesDir(), "quran_pages/a");
        assertTrue(a.mkdirs());
        PageScanManager scan = app.pageScanManager;
        scan.config.storage.dao.add("a");
        scan.config.storage.dao.add("b");
        idle();
        awaitScans(1);
        assertEquals(List.of(new PageStore("a", a.getPath()), new PageStore("b", null)), scan.storeState.flow.getValue());
        scan.dirState.flow.setValue("/moved");
        awaitScans(2);
        scan.dirState.flow.setValue("/moved/again");
        awaitScans(3);
        Thread.sleep(300);
        assertEquals(3, logs("MissingPageDownloadWorker").size());
        System.out.println("D4 " + scan.storeState.flow.getValue());
    }

    // D4: without a pages dir nothing is published, yet the pages are still scanned.
    @Test
    public void pageScanWithoutDir() throws Exception {
        app.pageScanManager.config.storage.dao.add("a");
        idle();
        awaitScans(1);
        assertSame(Collections.emptyList(), app.pageScanManager.storeState.flow.getValue());
    }

    // D5: missing pages are downloaded in turn from the page server; 50 or more are left alone.
    @Test
    public void missingPages() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pages/", exchange -> {
            String name = new File(exchange.getRequestURI().getPath()).getName();
            requests.add(name);
            byte[] body = ("image " + name).getBytes();
            exchange.sendResponseHeaders(name.equals("page300.png") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ((QuranSettings) app.appComponent.quranSettings.get()).preferences.edit()
                    .putString(QuranSettings.PAGE_IMAGES_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/pages/").commit();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // secondary path = primary path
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
            pagesDir(app.getExternalFilesDir(null), 50);
            assertEquals(Result.success(), runWorker());
            assertEquals(3, requests.size());
            System.out.println("D5 " + requests + " " + logs("MissingPageWorker"));
        } finally {
            server.stop(0);
        }
    }

    // D6: once closed, the settings observer no longer hears preference changes.
    @Test
    public void settingsObserver() {
        QuranSettings settings = (QuranSettings) app.appComponent.quranSettings.get();
        List<String> keys = new ArrayList<>();
        SettingsObserver observer = new SettingsObserver(settings, keys::add);
        settings.setSelectedValue("madani");
        observer.close();
        settings.setSelectedValue("other");
        idle();
        assertEquals(List.of(QuranSettings.PAGE_TYPE), keys);
        System.out.println("D6 " + keys);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Object> collect(Flow<Object> flow) {
        List<Object> values = new ArrayList<>();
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
        for (int page = from; page <= 604; page++) {
            new File(dir, String.format("page%03d.png", page)).createNewFile();
        }
        return dir;
    }

    private Result runWorker() throws Exception {
        return WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(MissingPageDownloadWorker.class)).get(30, TimeUnit.SECONDS);
    }

    private static List<String> logs(String start) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Quran")) {
            if (item.msg.startsWith(start) && (!start.equals("MissingPageDownloadWorker") || item.msg.equals(start))) {
                found.add(item.msg);
            }
        }
        return found;
    }

    /** Waits until the worker that scanPages() enqueues has started the given number of times. */
    private static void awaitScans(int count) throws InterruptedException {
        for (int i = 0; i < 200 && logs("MissingPageDownloadWorker").size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, logs("MissingPageDownloadWorker").size());
    }
}
