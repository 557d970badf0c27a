import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import app.audiobar.DispatchingFunction;
import app.data.sqlite.DeferredAction;

import com.quran.mobile.feature.downloadmanager.AudioManagerActivity;
import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;
import com.quran.mobile.feature.qarilist.QariListWrapper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model.DatabaseEntry;
import model.DownloadsState;
import model.NamedItem;
import model.SuraEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picker.QariChoice;
import runtime.UiNode;
import service.DownloadService;
import state.Idle;
import state.NothingSelected;
import storage.AudioStorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Area F: reciter audio downloads, against a local audio server. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadsTest {
    HttpServer server;
    String base;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] body = ("audio " + x.getRequestURI().getPath()).getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("audioBaseUrl", base).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test // F1
    public void downloadSelection() {
        SheikhAudioDownloadsActivity a = open(4);
        dao(a).add(4, 2);
        run(a, List.of(1, 2, 2, 5));
        List<Intent> sent = started();
        Intent i = sent.get(0);
        System.out.println("F1 " + sent.size() + " " + i.getStringExtra("downloadKey") + " " + i.getStringExtra("url"));
        assertEquals(1, sent.size());
        assertEquals(DownloadService.class.getName(), i.getComponent().getClassName());
        assertArrayEquals(new int[]{1, 5}, i.getIntArrayExtra("batchAudio"));
        assertEquals(base + "gapless/%03d.mp3", i.getStringExtra("url"));
        assertEquals("AudioDownload.DownloadKey.41, 5", i.getStringExtra("downloadKey"));
        assertNull(i.getStringExtra("downloadDatabase"));
        // A click on the missing database row downloads the database alone.
        new DeferredAction(2, a, new DatabaseEntry(false)).invoke();
        await(() -> shadowOf(app).peekNextStartedService() != null);
        i = started().get(0);
        assertEquals("AUDIO_DOWNLOAD_KEY", i.getStringExtra("downloadKey"));
        assertEquals(base + "gapless/gapless.db", i.getStringExtra("url"));
        // An empty selection starts nothing.
        run(a, List.of());
        assertSame(NothingSelected.INSTANCE, a.viewModel.manager.getPending().getValue());
        assertTrue(started().isEmpty());
    }

    @Test // F1: a range is taken in either order, on the screen's scope
    public void downloadRange() {
        SheikhAudioDownloadsActivity a = open(1);
        new DispatchingFunction(1, a).f(5, 3);
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent i = started().get(0);
        assertArrayEquals(new int[]{3, 4, 5}, i.getIntArrayExtra("batchAudio"));
        assertEquals(base + "murattal/%03d%03d.mp3", i.getStringExtra("url"));
        assertFalse(i.getBooleanExtra("isGapless", true));
    }

    @Test // F2
    public void downloadService() throws Exception {
        SheikhAudioDownloadsActivity a = open(4);
        run(a, List.of(1, 5, new DatabaseEntry(false)));
        Intent i = started().get(0);
        assertEquals(base + "gapless/gapless.db", i.getStringExtra("downloadDatabase"));
        idle();
        DownloadService s = Robolectric.buildService(DownloadService.class, i).create().startCommand(0, 1).get();
        s.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        await(() -> Idle.INSTANCE == a.viewModel.manager.getPending().getValue());
        File dir = new File(i.getStringExtra("destination"));
        System.out.println("F2 " + List.of(dir.list()) + " stored " + dao(a).numbers(4) + " progress " + a.viewModel.progress.getValue());
        assertEquals("audio /gapless/005.mp3", Files.readString(new File(dir, "005.mp3").toPath()));
        assertTrue(new File(dir, "001.mp3").exists() && new File(dir, "gapless.db").exists());
        assertEquals(List.of(1, 5), dao(a).numbers(4));
        assertEquals(1f, a.viewModel.progress.getValue());
        // F1 then skips what is stored.
        run(a, List.of(1, 5, new DatabaseEntry(false)));
        assertTrue(started().isEmpty());
    }

    @Test // F2: a failed fetch reports -1 and stores nothing
    public void downloadFailure() throws Exception {
        server.removeContext("/");
        SheikhAudioDownloadsActivity a = open(4);
        run(a, List.of(3));
        Intent i = started().get(0);
        idle();
        DownloadService s = Robolectric.buildService(DownloadService.class, i).create().startCommand(0, 1).get();
        s.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        await(() -> Idle.INSTANCE == a.viewModel.manager.getPending().getValue());
        assertEquals(-1f, a.viewModel.progress.getValue());
        assertEquals(List.of(), List.of(new File(i.getStringExtra("destination")).list()));
        assertEquals(List.of(), dao(a).numbers(4));
    }

    @Test // F3
    public void deleteSelection() throws Exception {
        SheikhAudioDownloadsActivity a = open(4);
        File dir = new File(AudioStorage.resolvePath(a.viewModel.manager.getPaths().root), "gapless");
        for (String n : new String[]{"007.mp3", "008.mp3", "gapless.db"}) write(new File(dir, n));
        dao(a).add(4, 7);
        a.viewModel.manager.getPending().setValue(NothingSelected.INSTANCE);
        new DeferredAction(4, a, new DownloadsState(List.of(new SuraEntry(7, true), new DatabaseEntry(true)))).invoke();
        await(() -> Idle.INSTANCE == a.viewModel.manager.getPending().getValue());
        System.out.println("F3 left " + List.of(dir.list()) + " stored " + dao(a).numbers(4));
        assertEquals(List.of("008.mp3"), List.of(dir.list()));
        assertEquals(List.of(), dao(a).numbers(4));
        // Not gapless: the sura's folder goes.
        SheikhAudioDownloadsActivity b = open(1);
        File murattal = new File(AudioStorage.resolvePath(b.viewModel.manager.getPaths().root), "murattal");
        write(new File(murattal, "7/007001.mp3"));
        write(new File(murattal, "8/008001.mp3"));
        new DeferredAction(4, b, new DownloadsState(List.of(new SuraEntry(7, true)))).invoke();
        await(() -> !new File(murattal, "7").exists());
        assertTrue(new File(murattal, "8/008001.mp3").exists());
    }

    @Test // F4
    public void selectionReset() {
        SheikhAudioDownloadsActivity a = open(4);
        a.viewModel.toggle(new SuraEntry(3, false));
        new DeferredAction(3, a.viewModel.selected(), a).invoke();
        assertEquals(List.of(), a.viewModel.selected());
        assertFalse(a.isFinishing());
        new DeferredAction(3, a.viewModel.selected(), a).invoke();
        System.out.println("F4 finishing " + a.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test // F5
    public void reciterLists() {
        AudioManagerActivity m = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        System.out.println("F5 " + m.qariItems);
        assertEquals("[QariItem(1, Murattal (verse by verse)), QariItem(4, Murattal (gapless))]", m.qariItems.toString());
        assertEquals(base + "gapless/", m.qariItems.get(1).url);
        QariListWrapper list = (QariListWrapper) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        list.composition.find("Murattal (gapless)").click();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(SheikhAudioDownloadsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, 0));
        list.choose(new QariChoice(list.qaris.get(0)));
        assertEquals(1, shadowOf(m).getNextStartedActivity().getIntExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, 0));
    }

    @Test // F6
    public void search() {
        assertEquals("[18:Al-Kahf]", search("kahf"));
        assertEquals("[1:Al-Fatiha]", search("1"));
        assertEquals("[18:Al-Kahf]", search(" KAHF "));
        assertEquals("[]", search("2"));
        System.out.println("F6 kahf " + search("kahf") + ", 1 " + search("1") + ", 18 " + search("18"));
    }

    @Test // F7
    public void managerContent() {
        SheikhAudioDownloadsActivity a = open(4);
        assertNull(tree(a).find("DOWNLOAD SELECTION"));
        a.viewModel.toggle(new SuraEntry(1, false));
        tree(a).find("DOWNLOAD SELECTION").click();
        assertNotNull(tree(a).find("Downloading…"));
        tree(a).find("OK").click();
        assertNull(tree(a).find("Downloading…"));
        tree(a).find("Delete selection").click();
        UiNode t = tree(a);
        System.out.println("F7 " + t);
        assertNotNull(t.find("Remove"));
        t.find("Cancel").click();
        assertNull(tree(a).find("Remove"));
        a.content.permissionDialog.setValue(true);
        assertNotNull(tree(a).find("Allow notifications"));
        assertNotNull(tree(a).find("Notifications show the progress of downloads."));
        a.viewModel.progress.setValue(0.5f);
        assertNotNull(tree(a).find("Downloading…"));
        assertNotNull(tree(a).find("50%"));
        // The dropdown: no options, no menu; else the options, and a choice is shown and called back.
        a.content.expanded.setValue(true);
        assertFalse(menu(tree(a)));
        List<Object> chosen = new ArrayList<>();
        a.content.onOptionSelected = o -> chosen.add(o);
        a.content.options.setValue(List.of("64 kbps", "128 kbps"));
        assertTrue(menu(tree(a)));
        tree(a).find("128 kbps").click();
        assertEquals(List.of("128 kbps"), chosen);
        t = tree(a);
        assertEquals("TextField", t.find("128 kbps").type);
        assertFalse(menu(t));
    }

    SheikhAudioDownloadsActivity open(int qari) {
        Intent intent = new Intent(app, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, qari);
        SheikhAudioDownloadsActivity a = Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, intent).setup().get();
        assertSame(a.viewModel.manager, ((com.hiwaselah.salafe.QuranApplication) app).appComponent.audioDownloadManager.get());
        return a;
    }

    static data.DownloadRecords.Dao dao(SheikhAudioDownloadsActivity a) {
        return a.viewModel.manager.getCacheManager().dao;
    }

    /** Downloads rows as the screen does (DispatchingFunction 1, the download button), waiting until the task ends. */
    static void run(SheikhAudioDownloadsActivity a, List<?> rows) {
        kotlinx.coroutines.Job job = ia.x_2.w(a.scope, null, null, new I8.d_2(a, rows, null), 3).x;
        await(job::isCompleted);
    }

    List<Intent> started() {
        List<Intent> sent = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) sent.add(i);
        return sent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) {
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void write(File f) throws Exception {
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), "x");
    }

    static UiNode tree(SheikhAudioDownloadsActivity a) {
        idle();
        return ((AndroidComposeView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).composition.tree();
    }

    static boolean menu(UiNode t) {
        return t.toString().matches("(?s).*\\bDropdownMenu\\b.*");
    }

    static String search(String query) {
        ArrayList<NamedItem> all = new ArrayList<>(List.of(new NamedItem(1, "Al-Fatiha"), new NamedItem(18, "Al-Kahf")));
        return String.valueOf(new DeferredAction(6, W.b_2.r(new X0.x_2(query)), all).invoke());
    }
}
