import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import app.quran.QuranSettings;
import app.translation.TranslationListener;
import app.translation.TranslationManager;
import app.translation.TranslationPresenter;
import app.translation.WriteTranslationCacheJob;
import com.hiwaselah.salafe.dao.translation.TranslationList;
import com.hiwaselah.salafe.ui.PagerActivity;
import com.hiwaselah.salafe.ui.TranslationManagerActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import model.VerseRange;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import repository.VerseRepository;
import translation.TranslationRow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import app.translation.TranslationCache;
import translation.Translation;

@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences object that QuranSettings wraps. Values written here (list URL,
     * active translations) are therefore the ones the screens read.
     */
    private final SharedPreferences prefs = new QuranSettings(app).preferences;
    /**
     * Counts only requests for /list.json. A test can then tell a download from a read of the
     * cache.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;

    @After
    public void stop() {
        // The server stays null in tests that never call serve. stop(0) returns without waiting
        // for open exchanges.
        if (server != null) server.stop(0);
    }

    // E1: the server's list shown sorted and cached; the update flag follows installed versions.
    @Test
    public void listFromServer() throws Exception {
        // A and C share displayOrder 1 and B has 2. The expected list puts A, then C, then B.
        serve(entry(1, "B", "b.db", 2, 2) + "," + entry(2, "A", "a.db", 1, 1) + "," + entry(3, "C", "c.db", 1, 1));
        // The installed row has version 1 while the server offers 2, so B is marked "(update)" and
        // the update flag is set.
        installed("b.db", 1);
        TranslationManagerActivity a = Robolectric.buildActivity(TranslationManagerActivity.class).setup().get();
        await(() -> !a.translationSwipeRefresh.isRefreshing());
        List<String> shown = shown(a);
        System.out.println("E1 " + shown);
        assertEquals(List.of("A", "C", "B (update)"), shown);
        String cache = Files.readString(new File(app.getCacheDir(), TranslationManager.CACHE_FILE).toPath());
        assertTrue(cache, cache.startsWith("{\"translations\":[") && cache.contains("\"fileName\":\"b.db\""));
        assertTrue(prefs.getLong("lastTranslationsUpdate", 0) > 0);
        assertTrue(prefs.getBoolean("haveUpdatedTranslations", false));
        // A fresh cache is used without the server; a pull downloads again, and no update clears the flag.
        TranslationManagerActivity b = Robolectric.buildActivity(TranslationManagerActivity.class).setup().get();
        await(() -> !b.translationSwipeRefresh.isRefreshing());
        assertEquals(1, hits.get());
        // Now the installed version equals the server's currentVersion 2. After the pull B shows
        // "(installed)", and with no update left the flag goes false.
        installed("b.db", 2);
        a.translationSwipeRefresh.pull();
        await(() -> !a.translationSwipeRefresh.isRefreshing());
        assertEquals(2, hits.get());
        assertEquals("B (installed)", shown(a).get(2));
        assertFalse(prefs.getBoolean("haveUpdatedTranslations", true));
    }

    // E2: server down -> indicator stops, snackbar, error logged; a failed cache write leaves nothing.
    @Test
    public void listFailure() throws Exception {
        // The server is stopped right after its URL is stored, so the screen's request reaches a
        // closed port and fails.
        serve(entry(1, "A", "a.db", 1, 1));
        server.stop(0);
        TranslationManagerActivity a = Robolectric.buildActivity(TranslationManagerActivity.class).setup().get();
        await(() -> !a.translationSwipeRefresh.isRefreshing());
        String error = app.getString(com.hiwaselah.salafe.R.string.error_getting_translation_list);
        System.out.println("E2 " + texts(a.getWindow().getDecorView()));
        assertTrue(texts(a.getWindow().getDecorView()).contains(error));
        // At least one error-level entry is expected under the tag "Quran".
        assertTrue(ShadowLog.getLogsForTag("Quran").stream().anyMatch(l -> l.type == android.util.Log.ERROR));
        TranslationList list = new TranslationList();
        // A plain Object stands where translation entries are expected. The write through f is
        // expected to fail and leave neither a cache file nor a timestamp.
        list.translations = (List) List.of(new Object());
        new WriteTranslationCacheJob(a.translationManager, null).f(list, null);
        assertFalse(new File(app.getCacheDir(), TranslationManager.CACHE_FILE).exists());
        assertEquals(0, prefs.getLong("lastTranslationsUpdate", 0));
    }

    // E4: under the page, its ayah info's verses: the Arabic, then the translation with placeholders for its gaps;
    // the walk crosses chapters by verseCount.
    @Test
    public void versesWithGaps() {
        // Values are read in pairs: t.db holds 1:1, 1:2, 1:5 and 2:2, each with text "v".
        verses("t.db", "verses", 1, 1, 1, 2, 1, 5, 2, 2);
        verses(TranslationPresenter.ARABIC, "arabic_text", 1, 1);
        File pages = new File(app.getFilesDir(), "quran_pages");
        pages.mkdirs();
        // Two glyph rows put page 1 from 1:1 to 1:7, so the page covers verses 1:1 through 1:7.
        try (SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(new File(pages, PagerActivity.AYAH_INFO), null)) {
            d.execSQL("CREATE TABLE glyphs(page_number INTEGER, sura_number, ayah_number, min_x, min_y, max_x, max_y)");
            d.execSQL("INSERT INTO glyphs VALUES(1, 1, 1, 0, 0, 1, 1), (1, 1, 7, 0, 2, 1, 3)");
        }
        prefs.edit().putStringSet(QuranSettings.ACTIVE_TRANSLATIONS, Set.of("t.db")).commit();
        PagerActivity reader = pager();
        await(() -> reader.verses.getText().length() > 0);
        System.out.println("E4 " + reader.verses.getText());
        // The first line is the Arabic database's only verse. The seven translation lines follow,
        // and the verses that t.db lacks (1:3, 1:4, 1:6, 1:7) appear without text.
        assertEquals("1:1 v\n1:1 v\n1:2 v\n1:3\n1:4\n1:5 v\n1:6\n1:7", reader.verses.getText().toString());
        TranslationPresenter p = reader.translationPresenter;
        // From 1:5 to 2:2 the walk gives five keys. It leaves chapter 1 after 1:7 and goes on at
        // 2:1, and only 1:5 and 2:2 have text.
        List got = (List) run(c -> p.loadVerses(2, new VerseRange(1, 5, 2, 2, 5), c));
        assertEquals("[1:5 v, 1:6, 1:7, 2:1, 2:2 v]", got.toString());
        // showVerses runs before updateVerses.
        VerseRepository r = p.repository;
        // A one-element array lets the anonymous listener read the repository that is being built,
        // because a local cannot be used in its own initializer.
        VerseRepository[] mine = new VerseRepository[1];
        List<Object> seen = new ArrayList<>();
        mine[0] = new VerseRepository(r.verseSource, r.databaseHandler, r.quranInfo, new TranslationListener() {
            public void onTranslationsLoaded(int index, Translation[] t, List keys) { seen.add(keys.size() + "/" + mine[0].verses.size()); }
            public void onTranslationsFailed() { }
        });
        run(c -> new TranslationPresenter(p.quranSettings, mine[0], p.installed).loadVerses(1, new VerseRange(1, 1, 1, 2, 2), c));
        // A single "3/0" means the listener fired once, with three keys, while the repository's
        // verses list was still empty.
        assertEquals(List.of("3/0"), seen);
    }

    // E4: no database -> an empty list without a query (a query on a missing file would fail and be logged).
    @Test
    public void noDatabaseNoQuery() {
        // The active translation names a file that is never created.
        prefs.edit().putStringSet(QuranSettings.ACTIVE_TRANSLATIONS, Set.of("missing.db")).commit();
        TranslationPresenter p = pager().translationPresenter;
        assertEquals(List.of(), run(c -> p.loadVerses(1, new VerseRange(1, 1, 1, 7, 7), c)));
        // No log message may contain "failed", which shows that no query was tried on the missing
        // file.
        assertTrue(ShadowLog.getLogsForTag("Quran").stream().noneMatch(l -> l.msg.contains("failed")));
    }

    // E5: the reader, once open, fills its empty map from the glyph source's first emission; a filled map is kept as is.
    @Test
    public void verseMap() {
        // Empty images: page 1 under v1 and v2, page 2 under v1. The expected map below lists, for
        // each page number, the folders that hold it.
        for (String f : new String[] {"v1/1.png", "v2/1.png", "v1/2.png"}) touch("glyphs/" + f);
        TranslationPresenter p = pager().translationPresenter;
        Map<Integer, Set<String>> map = Map.of(1, Set.of("v1", "v2"), 2, Set.of("v1"));
        await(() -> map.equals(p.repository.verseMap));
        System.out.println("E5 " + p.repository.verseMap);
        // A new page 3 file appears and the source is refreshed. verseMap must still return the
        // first map, without page 3.
        touch("glyphs/v1/3.png");
        p.repository.verseSource.refresh();
        assertEquals(map, run(c -> p.verseMap(c)));
    }

    // E6, E3: the reader's state holder refreshes its cache from the table: a file's last row, in first-seen order.
    @Test
    public void translatorRefresh() {
        // x.db is written at versions 1 and 3, around y.db. The cache must keep x.db first and
        // hold its version 3.
        installed("x.db", 1);
        installed("y.db", 2);
        installed("x.db", 3);
        TranslationCache cache = pager().translationPresenter.installed;
        await(() -> cache.entries.size() == 2);
        System.out.println("E6 " + cache.entries.keySet());
        assertEquals(List.of("x.db", "y.db"), new ArrayList<>(cache.entries.keySet()));
        assertEquals(3, ((Translation) cache.entries.get("x.db")).version);
    }

    // E8, E7: a tap installs: file fetched, row written, active, shown installed; the reader's cache follows.
    @Test
    public void install() throws Exception {
        serve(entry(1, "A", "a.db", 2, 1));
        // The reader opens first, so its cache is already live when the install happens.
        TranslationCache reader = pager().translationPresenter.installed;
        TranslationManagerActivity a = open("A");
        tap(a, false, "A (installed)");
        await(() -> reader.entries.containsKey("a.db"));
        System.out.println("E8 " + reader.entries + " " + prefs.getAll());
        // For file paths the server answers with the path itself. The content "/files/a.db"
        // therefore proves the file came from the server.
        assertEquals("/files/a.db", Files.readString(new File(app.getFilesDir(), "translations/a.db").toPath()));
        TranslationRow row = (TranslationRow) reader.entries.get("a.db");
        // The row must carry the list's id, name, the full URL with the server's port, and the
        // server's version 2.
        assertEquals(List.of(1L, "A", "http://127.0.0.1:" + server.getAddress().getPort() + "/files/a.db", 2),
                List.of(row.id, row.name, row.url, row.version));
        assertEquals(Set.of("a.db"), new QuranSettings(app).activeTranslations());
    }

    // E8: a tap on an entry with an update fetches it again and updates its row.
    @Test
    public void update() throws Exception {
        serve(entry(1, "A", "a.db", 2, 1));
        // Installed version 1 against the server's 2 makes the entry read "A (update)".
        installed("a.db", 1);
        TranslationCache reader = pager().translationPresenter.installed;
        tap(open("A (update)"), false, "A (installed)");
        await(() -> reader.entries.get("a.db") instanceof Translation r && r.version == 2);
        assertEquals("/files/a.db", Files.readString(new File(app.getFilesDir(), "translations/a.db").toPath()));
    }

    // E8, E3: a long press removes file, row and active mark; the list's cache is replaced by the empty index.
    @Test
    public void remove() throws Exception {
        serve(entry(1, "A", "a.db", 1, 1));
        installed("a.db", 1);
        prefs.edit().putStringSet(QuranSettings.ACTIVE_TRANSLATIONS, Set.of("a.db")).commit();
        TranslationCache reader = pager().translationPresenter.installed;
        TranslationManagerActivity a = open("A (installed)");
        // Before the long press, the manager's local cache holds a.db.
        assertEquals(Set.of("a.db"), a.translationManager.localCache.entries.keySet());
        await(() -> reader.entries.containsKey("a.db"));
        tap(a, true, "A");
        await(reader.entries::isEmpty);
        assertFalse(new File(app.getFilesDir(), "translations/a.db").exists());
        assertEquals(Set.of(), new QuranSettings(app).activeTranslations());
        assertTrue(a.translationManager.localCache.entries.isEmpty());
    }

    // E8: a failed fetch leaves no file and no row and shows the list's error.
    @Test
    public void failedInstall() throws Exception {
        // A file name containing "missing" makes the server answer 404.
        serve(entry(1, "M", "missing.db", 1, 1));
        TranslationManagerActivity a = open("M");
        tap(a, false, "M");
        String error = app.getString(com.hiwaselah.salafe.R.string.error_getting_translation_list);
        await(() -> texts(a.getWindow().getDecorView()).contains(error));
        assertEquals(0, new File(app.getFilesDir(), "translations").list().length);
        // No row may be written for the failed install.
        assertEquals(List.of(), a.translationManager.indexLoader.readRows());
    }

    private static void tap(TranslationManagerActivity a, boolean longPress, String then) {
        ListView list = a.translationRecycler;
        // Position 0 is always used. A long press calls the listener directly with a null view,
        // and a click goes through performItemClick.
        if (longPress) list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        else list.performItemClick(null, 0, 0);
        // Waits until the list shows exactly the one given label.
        await(() -> List.of(then).equals(shown(a)));
    }

    private TranslationManagerActivity open(String shown) {
        TranslationManagerActivity a = Robolectric.buildActivity(TranslationManagerActivity.class).setup().get();
        // Waits for the load to end, then requires the list to hold exactly the one given label.
        await(() -> !a.translationSwipeRefresh.isRefreshing());
        assertEquals(List.of(shown), shown(a));
        return a;
    }

    /** The reader, opened by the launcher's menu "Read". */
    private PagerActivity pager() {
        // Menu item id 0 on the launcher opens the reader.
        return Start.fromLauncher(0, PagerActivity.class).get();
    }

    private interface Body { Object go(Continuation c); }

    private static Object run(Body body) {
        // Starts body as a coroutine on the IO dispatcher and hands it the continuation, so Java
        // can call Kotlin suspend functions. Completion is polled with await. getCompleted returns
        // the result, or throws if the coroutine failed.
        Deferred d = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> body.go((Continuation) c));
        await(d::isCompleted);
        return d.getCompleted();
    }

    private static void await(BooleanSupplier done) {
        // At most 500 rounds of idle, each with a 20 ms sleep, so roughly ten seconds before
        // "timed out" fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives background threads time to post results before the main looper is
        // drained again.
        try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    // The list, and each file as its path; a "missing" file is not found.
    private void serve(String entries) throws Exception {
        // Port 0 lets the system pick a free port. The "URL" placeholder in the entries is then
        // replaced with this server's base address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = ("{\"translations\":[" + entries.replace("URL", "http://127.0.0.1:" + server.getAddress().getPort())
                + "]}").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            boolean list = path.equals("/list.json");
            if (list) hits.incrementAndGet();
            // /list.json gets the JSON list and counts a hit. Any other path gets its own path as
            // the body.
            byte[] out = list ? body : path.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.contains("missing") ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        // Stores the list address in the preferences that the manager screen reads.
        prefs.edit().putString(QuranSettings.TRANSLATIONS_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/list.json").commit();
    }

    private static String entry(int id, String name, String file, int version, int order) {
        // fileUrl keeps the "URL" placeholder, which serve later replaces with the server's base
        // address.
        return "{\"id\":" + id + ",\"displayName\":\"" + name + "\",\"fileName\":\"" + file
                + "\",\"fileUrl\":\"URL/files/" + file + "\",\"currentVersion\":" + version + ",\"displayOrder\":" + order + "}";
    }

    // A row of the app database's translations table for the file, and the file.
    private void installed(String file, int version) {
        // The app's bookmarks database is opened first, so its schema is in place before the raw
        // insert into the translations table.
        bookmarks.BookmarksDatabase.get(app).driver.getDatabase();
        try (SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(TranslationManager.DATABASE), null)) {
            // The version is bound twice: as the first column and as the version column.
            d.execSQL("INSERT OR REPLACE INTO translations VALUES (?, 'n', NULL, NULL, ?, 'u', NULL, ?, 1, 1)",
                    new Object[] {version, file, version});
        }
        // An empty file under translations/ makes the installed translation present on disk.
        touch("translations/" + file);
    }

    // A verse database in files/translations: (sura, ayah) pairs, text "v".
    private void verses(String name, String table, int... pairs) {
        // The parent folder is created so that SQLite can create the file.
        File file = new File(app.getFilesDir(), "translations/" + name);
        file.getParentFile().mkdirs();
        try (SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            d.execSQL("CREATE TABLE " + table + "(sura INTEGER, ayah INTEGER, text TEXT)");
            // Pairs are read two at a time, and every row gets the text "v".
            for (int i = 0; i < pairs.length; i += 2) d.execSQL("INSERT INTO " + table + " VALUES (?, ?, 'v')", new Object[] {pairs[i], pairs[i + 1]});
        }
    }

    private void touch(String path) {
        File f = new File(app.getFilesDir(), path);
        f.getParentFile().mkdirs();
        // Parent folders are created as needed. createNewFile leaves an existing file as it is.
        try { f.createNewFile(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    private static List<String> shown(TranslationManagerActivity a) {
        ListAdapter adapter = a.translationRecycler.getAdapter();
        List<String> out = new ArrayList<>();
        // Each label is the adapter item's string form, such as "B (update)".
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        // Collects the texts of every TextView in the tree, depth first.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
