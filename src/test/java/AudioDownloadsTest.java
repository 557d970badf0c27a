/*
 * Exercises the reciter audio download screens under Robolectric against a JDK HttpServer on a
 * random loopback port. Before each test, that server's base URL is stored in the default shared
 * preferences as audioBaseUrl. Tests drive the downloads activity through row clicks and its
 * Compose tree, collect the service intents it starts, and run them on DownloadService to check
 * which files end up under files/audio. The helpers idle the main looper before they read
 * anything, so posted UI work is applied first. The gate semaphore lets the slow-server tests
 * release one response at a time, and tearDown releases many permits so no handler thread stays
 * blocked.
 */
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import com.hiwaselah.salafe.ui.PagerActivity;
import com.quran.mobile.feature.audiobar.AudioBarWrapper;
import com.quran.mobile.feature.downloadmanager.AudioManagerActivity;
import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;
import com.quran.mobile.feature.qarilist.QariListWrapper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import textinput.DropdownValue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Area F: reciter audio downloads, against a local audio server. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadsTest {
    HttpServer server;
    /** What the slow server's files wait for: one permit a file. */
    final Semaphore gate = new Semaphore(0);
    /**
     * Ends in a slash, so expected URLs are built as base plus a relative path such as
     * gapless/%03d.mp3.
     */
    String base;
    Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, so runs never collide on a fixed one; a backlog of
        // 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The catch-all context answers every path not claimed by a longer context with 200 and a
        // body naming the path.
        server.createContext("/", x -> {
            // For a request to /gapless/005.mp3 the body is "audio /gapless/005.mp3", which
            // downloadService later reads back from disk to prove where the file came from.
            byte[] body = ("audio " + x.getRequestURI().getPath()).getBytes();
            // The exact body length is declared, so the response is fixed-length rather than
            // chunked.
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        // getAddress reports the port actually bound, not the 0 that was requested.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the URL is written before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("audioBaseUrl", base).commit();
        // Granted by default so downloads start without the notification dialog; managerContent
        // denies it to reach that dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // Frees any handler still blocked in the slow server's acquire, so stop(0) does not leave
        // threads waiting on the gate.
        gate.release(99);
        server.stop(0);
    }

    @Test // F1: rows tapped, then DOWNLOAD SELECTION; a stored sura is skipped, the database row alone fetches the database
    public void downloadSelection() throws Exception {
        // Sura 2 is on disk before the screen opens, so its row reads "downloaded" and, though
        // tapped, is left out of the batch.
        write(new File(audio("gapless"), "002.mp3"));
        // Reciter 4 is the gapless one (see reciterLists), whose files are named by sura number
        // alone.
        SheikhAudioDownloadsActivity a = open(4);
        // Row numbers here are sura numbers; the helpers map row n to child n - 1.
        tap(a, 1, 2, 5);
        assertEquals("[x] Al-Baqarah, downloaded", row(a, 2));
        tree(a).find("DOWNLOAD SELECTION").click();
        List<Intent> sent = sent();
        Intent i = sent.get(0);
        System.out.println("F1 " + sent.size() + " " + i.getStringExtra("downloadKey") + " " + i.getStringExtra("url"));
        assertEquals(1, sent.size());
        assertEquals(DownloadService.class.getName(), i.getComponent().getClassName());
        // Only suras 1 and 5 remain once the stored sura 2 is dropped.
        assertArrayEquals(new int[]{1, 5}, i.getIntArrayExtra("batchAudio"));
        assertEquals(base + "gapless/%03d.mp3", i.getStringExtra("url"));
        assertEquals("AudioDownload.DownloadKey.41, 5", i.getStringExtra("downloadKey"));
        // A batch of suras carries no database request.
        assertNull(i.getStringExtra("downloadDatabase"));
        // Sending the download clears the selection, so row 1 is unchecked and not yet downloaded.
        assertEquals("[ ] Al-Fatihah", row(a, 1));
        // Row 115 is the database row, one past the last sura; downloading it alone sends its own
        // intent, keyed AUDIO_DOWNLOAD_KEY and pointing at gapless.db.
        download(a, 115);
        i = sent().get(0);
        assertEquals("AUDIO_DOWNLOAD_KEY", i.getStringExtra("downloadKey"));
        assertEquals(base + "gapless/gapless.db", i.getStringExtra("url"));
    }

    @Test // F1: a long press on one row, then on another, downloads that range
    public void downloadRange() {
        SheikhAudioDownloadsActivity a = open(1);
        // Long presses on rows 5 and then 3 mark the ends of a range; the batch still comes out
        // ascending as 3, 4, 5.
        a.rows.getChildAt(4).performLongClick();
        a.rows.getChildAt(2).performLongClick();
        Intent i = sent().get(0);
        assertArrayEquals(new int[]{3, 4, 5}, i.getIntArrayExtra("batchAudio"));
        // The verse-by-verse reciter's pattern takes two numbers, each padded to three digits.
        assertEquals(base + "murattal/%03d%03d.mp3", i.getStringExtra("url"));
        // The default of true makes this fail when the extra is absent as well as when it is true.
        assertFalse(i.getBooleanExtra("isGapless", true));
    }

    @Test // F2: a failed fetch ends with -1 keeping what was fetched; the next run fetches only what is missing
    public void downloadService() throws Exception {
        // HttpServer picks the longest matching context, so only this file 404s while the
        // catch-all serves the rest; -1 sends no body.
        server.createContext("/gapless/005.mp3", x -> {
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        SheikhAudioDownloadsActivity a = open(4);
        // Suras 1 and 5 plus the database row, 115.
        download(a, 1, 5, 115);
        serve(sent().get(0));
        // Progress -1 marks the failure; Float.valueOf(..).equals also copes with a null value
        // before the first update.
        await(() -> Float.valueOf(-1f).equals(a.viewModel.progress.getValue()));
        // Only sura 1 is on disk; the failed file and the database file are both absent.
        assertEquals(List.of("001.mp3"), List.of(audio("gapless").list()));
        // Without the 404 context, the catch-all now serves sura 5.
        server.removeContext("/gapless/005.mp3");
        download(a, 1, 5, 115);
        Intent i = sent().get(0);
        // The re-run batch holds sura 5 alone, since sura 1 is already stored.
        assertArrayEquals(new int[]{5}, i.getIntArrayExtra("batchAudio"));
        serve(i);
        await(() -> Float.valueOf(1f).equals(a.viewModel.progress.getValue()));
        System.out.println("F2 " + List.of(audio("gapless").list()) + " " + row(a, 5) + " " + row(a, 115));
        // The catch-all handler's text proves the file came from the second run.
        assertEquals("audio /gapless/005.mp3", Files.readString(new File(audio("gapless"), "005.mp3").toPath()));
        assertEquals("[ ] Al-Fatihah, downloaded", row(a, 1));
        assertEquals("[ ] Database, downloaded", row(a, 115));
    }

    @Test // F3: the delete icon, then Remove; files left on disk stay recorded
    public void deleteSelection() throws Exception {
        // Gapless layout: one file per sura plus gapless.db in the reciter's folder.
        for (String n : new String[]{"007.mp3", "008.mp3", "gapless.db"}) write(new File(audio("gapless"), n));
        // Verse-by-verse layout: a folder per sura holding its per-ayah files.
        write(new File(audio("murattal"), "7/007001.mp3"));
        write(new File(audio("murattal"), "8/008001.mp3"));
        SheikhAudioDownloadsActivity a = open(4);
        // Removing sura 7 and the database row should delete 007.mp3 and gapless.db and leave
        // 008.mp3.
        remove(a, 7, 115);
        // Awaited, because the row only loses "downloaded" once the removal has been applied.
        await(() -> row(a, 7).equals("[ ] Al-Araf"));
        System.out.println("F3 left " + List.of(audio("gapless").list()));
        assertEquals(List.of("008.mp3"), List.of(audio("gapless").list()));
        assertEquals("[ ] Al-Anfal, downloaded", row(a, 8));
        // Not gapless: the sura's folder goes.
        remove(open(1), 7);
        await(() -> !new File(audio("murattal"), "7").exists());
        // Sura 8's folder is untouched by the removal of sura 7.
        assertTrue(new File(audio("murattal"), "8/008001.mp3").exists());
    }

    @Test // F4: back empties the selection, then closes the screen
    public void selectionReset() {
        SheikhAudioDownloadsActivity a = open(4);
        tap(a, 3);
        // The first back press only clears the checked row, so the activity stays; the second one
        // finishes it.
        a.onBackPressed();
        assertEquals("[ ] Al Imran", row(a, 3));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        System.out.println("F4 finishing " + a.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test // F5
    public void reciterLists() {
        AudioManagerActivity m = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        System.out.println("F5 " + m.qariItems);
        // The list text comes from QariItem.toString; index 1 is the gapless reciter, id 4.
        assertEquals("[QariItem(1, Murattal (verse by verse)), QariItem(4, Murattal (gapless))]", m.qariItems.toString());
        assertEquals(base + "gapless/", m.qariItems.get(1).url);
        // The content root's first child is the reciter list wrapper, whose composition is
        // searched by text.
        QariListWrapper list = (QariListWrapper) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        list.composition.find("Murattal (gapless)").click();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(SheikhAudioDownloadsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, 0));
        // Choosing the first qari through the picker opens id 1, covering that path as well as the
        // click.
        list.choose(new QariChoice(list.qaris.get(0)));
        assertEquals(1, shadowOf(m).getNextStartedActivity().getIntExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, 0));
    }

    @Test // F6: typed text filters the suras into the menu by name or number; choosing one selects its row
    public void search() {
        SheikhAudioDownloadsActivity a = open(4);
        field(a).click();
        // Surrounding spaces and case are ignored: " KAHF " matches sura 18 alone.
        assertEquals(List.of("18:Al-Kahf"), type(a, " KAHF "));
        assertEquals(List.of(), type(a, "xyz"));
        // "1" yields sura 1 only, so numbers match whole and not as part of 10 or 11.
        assertEquals(List.of("1:Al-Fatihah"), type(a, "1"));
        System.out.println("F6 kahf " + type(a, "kahf") + ", 1 " + type(a, "1"));
        tree(a).find("1:Al-Fatihah").click();
        // Choosing the option puts its label in the field and checks row 1.
        assertEquals("1:Al-Fatihah", field(a).text);
        assertEquals("[x] Al-Fatihah", row(a, 1));
    }

    @Test // F7: selection actions; on SDK 33+ the permission dialog first, its OK requests the permission and downloads
    public void managerContent() {
        // Denied, so DOWNLOAD SELECTION shows the explanation dialog instead of starting the
        // service at once.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SheikhAudioDownloadsActivity a = open(4);
        // With nothing selected, the action is not shown.
        assertNull(tree(a).find("DOWNLOAD SELECTION"));
        download(a, 1);
        UiNode t = tree(a);
        System.out.println("F7 " + t);
        assertNotNull(t.find("Delete selection"));
        assertNotNull(t.find("Notifications show the progress of downloads."));
        // No service has started yet; the download waits for the dialog.
        assertNull(shadowOf(app).getNextStartedService());
        t.find("OK").click();
        // OK both requests the permission and sends the download, although the permission is still
        // denied.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, sent().size());
        assertEquals("[ ] Al-Fatihah", row(a, 1));
        tree(a).find("OK").click();
        assertNull(tree(a).find("Downloading…"));
        tap(a, 2);
        tree(a).find("Delete selection").click();
        // Cancelling the delete confirmation leaves no Remove button behind.
        tree(a).find("Cancel").click();
        assertNull(tree(a).find("Remove"));
    }

    @Test // F7: Cancel on the other reciter's screen, which shows the progress line, stops the running download
    public void cancelFromOtherReciter() throws Exception {
        List<String> fetched = slowServer();
        SheikhAudioDownloadsActivity gapless = reciter("Murattal (gapless)");
        download(gapless, 1, 2, 3);
        // The service is built directly from the intent, so the test holds the instance and can
        // hand it a later command and wait on its executor.
        DownloadService s = Robolectric.buildService(DownloadService.class, sent().get(0)).create().startCommand(0, 1).get();
        SheikhAudioDownloadsActivity other = reciter("Murattal (verse by verse)");
        // One permit: only 001.mp3 completes, and the request for 002 stays blocked in its
        // handler.
        gate.release();
        // The verse-by-verse screen shows the gapless download's progress line with its Cancel.
        await(() -> tree(other).find("Cancel") != null);
        tree(other).find("Cancel").click();
        // Cancel sends a new intent, delivered to the same service instance as start id 2.
        s.onStartCommand(sent().get(0), 0, 2);
        // Unblocks the pending request; the cancelled run must not keep that file.
        gate.release(9);
        // Waits up to 20 seconds for an empty task queued behind the download work on the
        // service's executor.
        s.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        await(() -> tree(other).find("Cancel") == null && tree(gapless).find("Cancel") == null);
        System.out.println("F7 cancel " + fetched);
        // 002 was requested but not kept; 003 was never requested.
        assertEquals(List.of("/gapless/001.mp3", "/gapless/002.mp3"), fetched);
        assertEquals(List.of("001.mp3"), List.of(audio("gapless").list()));
        assertEquals("[ ] Al-Fatihah, downloaded", row(gapless, 1));
    }

    @Test // H1: a download running while the reader is open shows on its bar, whose cancel stops it; a 404 shows Error
    public void h1_audioBarFollowsDownloads() throws Exception {
        List<String> fetched = slowServer();
        server.createContext("/gapless/009.mp3", x -> {
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        SheikhAudioDownloadsActivity a = reciter("Murattal (gapless)");
        download(a, 1, 2, 3);
        DownloadService s = Robolectric.buildService(DownloadService.class, sent().get(0)).create().startCommand(0, 1).get();
        // The reader opened from the launcher shows the running download on its audio bar.
        AudioBarWrapper bar = Start.fromLauncher(0, PagerActivity.class).get().audioBar;
        gate.release();
        // After one of three files, the bar reads 33%.
        await(() -> bar.composition.find("Downloading 33%") != null);
        bar.composition.find("Cancel download").click();
        s.onStartCommand(sent().get(0), 0, 2);
        gate.release(9);
        s.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        assertEquals(List.of("/gapless/001.mp3", "/gapless/002.mp3"), fetched);
        await(() -> bar.composition.find("Stopped") != null);
        download(a, 9);
        serve(sent().get(0));
        // The error names the HTTP status and the full URL.
        String error = "HTTP 404 for " + base + "gapless/009.mp3";
        await(() -> bar.composition.find(error) != null);
        System.out.println("H1 " + bar.composition.tree());
        // Dismiss returns the bar to Stopped.
        bar.composition.find("Dismiss").click();
        await(() -> bar.composition.find("Stopped") != null);
    }

    /** Serves the gapless files one a permit of the gate; returns the requests. */
    List<String> slowServer() {
        // A Vector, because handler threads append while the test thread reads.
        List<String> fetched = new java.util.Vector<>();
        // This context is longer than /, so it takes over every gapless file while the catch-all
        // still serves the rest.
        server.createContext("/gapless/", x -> {
            fetched.add(x.getRequestURI().getPath());
            // The path is recorded before blocking, so fetched lists requests begun, not finished;
            // each request waits for one permit.
            gate.acquireUninterruptibly();
            x.sendResponseHeaders(200, 1);
            x.getResponseBody().write('a');
            x.close();
        });
        return fetched;
    }

    /** The launcher's "Reciters", then the reciter of that name: its downloads screen. */
    SheikhAudioDownloadsActivity reciter(String name) {
        // Reached from the launcher the way a user would reach it, rather than built directly.
        AudioManagerActivity m = Start.fromLauncher(2, AudioManagerActivity.class).get();
        ((QariListWrapper) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0)).composition.find(name).click();
        // The intent started by the click carries the chosen reciter's id.
        return Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    SheikhAudioDownloadsActivity open(int qari) {
        Intent intent = new Intent(app, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI_ID, qari);
        SheikhAudioDownloadsActivity a = Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, intent).setup().get();
        // Checks that the screen uses the application-wide download manager, so the service's
        // progress reaches it.
        assertSame(a.viewModel.manager, ((com.hiwaselah.salafe.QuranApplication) app).appComponent.audioDownloadManager.get());
        return a;
    }

    File audio(String path) {
        return new File(app.getFilesDir(), "audio/" + path);
    }

    static String row(SheikhAudioDownloadsActivity a, int n) {
        // Idles first so pending UI updates are applied before the text is read.
        idle();
        return ((TextView) a.rows.getChildAt(n - 1)).getText().toString();
    }

    static void tap(SheikhAudioDownloadsActivity a, int... rows) {
        for (int n : rows) {
            // Idling after each click lets the next click see the updated selection.
            a.rows.getChildAt(n - 1).performClick();
            idle();
        }
    }

    static void download(SheikhAudioDownloadsActivity a, int... rows) {
        tap(a, rows);
        tree(a).find("DOWNLOAD SELECTION").click();
    }

    static void remove(SheikhAudioDownloadsActivity a, int... rows) {
        tap(a, rows);
        tree(a).find("Delete selection").click();
        tree(a).find("Remove").click();
    }

    /** Runs the intent on the download service until it is done. */
    static void serve(Intent i) throws Exception {
        // create and startCommand run synchronously; the empty task then waits up to 20 seconds
        // for the work queued before it.
        Robolectric.buildService(DownloadService.class, i).create().startCommand(0, 1).get().executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    /** The dropdown's field, found by its label, the reciter's name. */
    static UiNode field(SheikhAudioDownloadsActivity a) {
        // The label is a child of the field's node, so its parent is the field.
        return tree(a).find("Murattal (gapless)").parent;
    }

    /** Types text into the field; returns the menu's options. */
    static List<String> type(SheikhAudioDownloadsActivity a, String text) {
        // Calls the field's change callback directly instead of sending key events.
        field(a).onValueChange.invoke(new DropdownValue(text));
        List<String> options = new ArrayList<>();
        // The menu is a sibling of the field; each option's first child holds its text.
        for (UiNode n : field(a).parent.children) {
            if (n.type.equals("DropdownMenu")) n.children.forEach(o -> options.add(o.children.get(0).text));
        }
        return options;
    }

    /** The service intents started, once there is one. */
    List<Intent> sent() {
        // Waits until one service start is pending, then drains all of them, so the next call sees
        // only new intents.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        List<Intent> sent = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) sent.add(i);
        return sent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) {
        // At most 500 rounds of 10 ms, about five seconds, idling the main looper each round so
        // results posted to it are delivered.
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with "timed out" if the condition never held.
        assertTrue("timed out", done.getAsBoolean());
    }

    static void write(File f) throws Exception {
        f.getParentFile().mkdirs();
        // One character of content is enough: tests only check that the file exists or is gone.
        Files.writeString(f.toPath(), "x");
    }

    static UiNode tree(SheikhAudioDownloadsActivity a) {
        idle();
        // The Compose view is the first child of the rows' grandparent; its tree is snapshotted
        // after idling.
        return ((AndroidComposeView) ((ViewGroup) a.rows.getParent().getParent()).getChildAt(0)).composition.tree();
    }
}
