/*
 * A ViewPager adapter makes one ImageView per page and decodes its image on the io scheduler. Its
 * setPrimaryItem drives showPage, which saves the page as the last page and loads that page's ayah
 * bounds. showPage then starts loading the verses those bounds span, and the translation listener
 * writes them under the page. The page change listener pushes into selectedPages, which a job on
 * the page controller's scope collects. The loading callbacks and the long-press bookmark share
 * shownPage, ayahPage and ayahBounds.
 */
package com.hiwaselah.salafe.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.data.sqlite.DeferredAction;
import app.data.sqlite.SqlDriver;
import app.page.PageController;
import app.page.SelectPageJob;
import app.quran.QuranSettings;
import app.storage.StorageUtils;
import app.translation.TranslationIndexLoader;
import app.translation.TranslationListener;
import app.translation.TranslationManager;
import app.translation.TranslationPresenter;
import app.translation.Translator;

import ayah.AyahInfoLoader;

import bar.AudioBarHost;

import bookmarks.BookmarksDatabase;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.quran.mobile.feature.audiobar.AudioBarWrapper;

import coroutine.state.StateHolder;

import data.PageContext;

import database.AyahInfoDatabaseHandler;
import database.DatabaseHandler;

import files.FileReadyListener;

import injection.AppComponent;
import injection.AudioBarComponent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import layout.PageLayout;

import model.VerseRange;

import pagetype.ScreenSize;

import pager.PageChangeListener;

import quran.QuranInfo;

import ranges.MultiCallback;

import repository.AyahInfoRepository;
import repository.VerseRepository;

import settings.SettingsObserver;

import source.VerseSource;
import app.translation.TranslationCache;
import translation.Translation;
import app.page.PageEvents;

/**
 * The reader: one page image for each page of the page type. Each page the pager shows widens the page range, which
 * is flushed when the screen is left; the page shown becomes the current page and its ayah info is loaded, from the
 * ayah info file once it is there.
 */
public class PagerActivity extends AppCompatActivity implements FileReadyListener {
    /**
     * Intent extra holding the 1-based page number to open.
     */
    public static final String EXTRA_PAGE = "page";
    /** The ayah info database, in the pages folder. */
    public static final String AYAH_INFO = "ayahinfo.db";

    public ViewPager viewPager;
    public DeferredAction intentTask;
    public PageController pageController;
    public TranslationPresenter translationPresenter;
    public SettingsObserver settingsObserver;
    public AudioBarWrapper audioBar;
    /**
     * Replays nothing and buffers up to 64 values for a slow collector, dropping the oldest past
     * that, so emitting never suspends.
     */
    public final MutableSharedFlow<Integer> selectedPages = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public PageContext pageContext;
    public AyahInfoLoader ayahInfoLoader;
    /** The ayah info file and its handler, null until the file is there. */
    public File ayahInfo;
    public AyahInfoDatabaseHandler ayahInfoHandler;
    /** The ayah bounds last loaded for the page shown ("sura:ayah" to its glyphs' bounds), and that page. */
    public Map<String, List<RectF>> ayahBounds;
    /**
     * bookmarkAyahAt checks this, so bounds loaded for another page are never hit-tested.
     */
    public int ayahPage;
    /** The verses of the page shown, under the page. */
    public TextView verses;
    private PageChangeListener pageChangeListener;
    /**
     * The 1-based page last passed to showPage. It is 0 before the first call, so the first
     * setPrimaryItem always calls showPage.
     */
    private int shownPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_activity);
        viewPager = findViewById(R.id.pager);
        verses = findViewById(R.id.verses);
        // Created before buildTranslationPresenter, which uses its scope.
        pageController = new PageController(new PageEvents());
        // Started undispatched so that it collects the pages from the first one on.
        pageController.job = ia.x_2.v(pageController.scope, null, ia.w_2.UNDISPATCHED, (scope, continuation) ->
                FlowKt.collect(FlowKt.onEach(selectedPages, new SelectPageJob(pageController, null)), (Continuation) continuation));
        // Feeds selectedPages from the pager's page changes.
        pageChangeListener = new PageChangeListener(selectedPages);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Must run before the settings observer below, which reads
        // translationPresenter.quranSettings.
        buildTranslationPresenter();
        AppComponent component = ((QuranApplication) getApplication()).appComponent;
        audioBar = new AudioBarWrapper(this);
        audioBar.setComponent(new AudioBarComponent(component, new AudioBarHost(component.audioSession), audioBar));
        addContentView(audioBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pageContext = component.pageContext();
        File pages = new File(new StorageUtils(this).primaryPath(), StorageUtils.PAGES_DIR);
        ayahInfo = new File(pages, AYAH_INFO);
        // Null while the file is missing. The supplier below reads the field on each use, so a
        // handler set later by onFileReady is picked up without a new loader.
        ayahInfoHandler = ayahInfo.exists() ? new AyahInfoDatabaseHandler(ayahInfo.getPath()) : null;
        ayahInfoLoader = new AyahInfoLoader(new AyahInfoRepository(() -> ayahInfoHandler));
        PageLayout layout = component.pageSource().imageConfig.layout;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layout.pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(PagerActivity.this);
                container.addView(view);
                // Positions are 0-based and pages 1-based, so position 4 shows page 5.
                File file = new File(pages, layout.fileName(position + 1));
                float[] touch = new float[2];
                // Keeps the last touch point for the long-click listener, which gets no
                // coordinates of its own. Returning false lets the long click still fire.
                view.setOnTouchListener((v, event) -> {
                    touch[0] = event.getX();
                    touch[1] = event.getY();
                    return false;
                });
                view.setOnLongClickListener(v -> bookmarkAyahAt(position + 1, view, file, touch));
                // Decoding runs on the io scheduler. The callback holds the view weakly, so a
                // pending load does not keep alive a view the pager has dropped.
                Single.fromCallable(() -> pageImage(file, position + 1)).subscribeOn(Schedulers.io())
                        .observeOn(n9.b_2.a().real).subscribe(new MultiCallback(13, new WeakReference<>(view)));
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // The pager may call this again for the same page. The check keeps showPage to one
                // run per new page.
                if (position + 1 != shownPage) {
                    showPage(position + 1);
                }
            }
        });
        // Another page type makes the reader start again with it.
        settingsObserver = new SettingsObserver(translationPresenter.quranSettings, key -> {
            if (QuranSettings.PAGE_TYPE.equals(key)) {
                recreate();
            }
        });
        // Runs after the adapter is set, so the pager has pages to move to.
        initFromIntent(getIntent());
    }

    /** The page's image sized to the screen's width; a plain placeholder with the page's number while it is missing. */
    private Bitmap pageImage(File file, int page) {
        ScreenSize screen = pageContext.pageDisplay.screenInfo.sizeCalculator.screenSize;
        if (file.exists()) {
            Bitmap image = BitmapFactory.decodeFile(file.getPath());
            // Keeps the aspect ratio. A 1000 by 1500 image on a 720-wide screen becomes 720 by
            // 1080, from 1500 * 720 / 1000. The product is taken before the integer division.
            return Bitmap.createScaledBitmap(image, screen.width(), image.getHeight() * screen.width() / image.getWidth(), true);
        }
        Bitmap placeholder = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // The text is an eighth of the width, 90 px on a 720 screen, and centred horizontally. The
        // y is the text's baseline at half the height.
        paint.setTextSize(screen.width() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(placeholder).drawText(String.valueOf(page), screen.width() / 2f, screen.height() / 2f, paint);
        return placeholder;
    }

    /** Stores the page shown as the current page, loads its ayah bounds, then the verses they span. */
    private void showPage(int page) {
        shownPage = page;
        // Cleared first, so the last page's verses never show under the new one.
        verses.setText("");
        // apply writes the preference in the background. The page is stored even if its ayah info
        // never loads.
        translationPresenter.quranSettings.preferences.edit().putInt(QuranSettings.LAST_PAGE, page).apply();
        ayahInfoLoader.load(page).real.observeOn(n9.b_2.a().real).subscribe(bounds -> {
            // A result for a page the user has left is dropped, and an empty map keeps the
            // previous bounds.
            if (page == shownPage && !((Map) bounds).isEmpty()) {
                ayahPage = page;
                ayahBounds = (Map<String, List<RectF>>) bounds;
                // The first and last keys become the range's ends, so this relies on the map
                // iterating in verse order. For example, keys "2:1" to "2:5" give the range 2:1 to
                // 2:5.
                String[] keys = ayahBounds.keySet().toArray(new String[0]);
                String[] first = keys[0].split(":"), last = keys[keys.length - 1].split(":");
                VerseRange range = VerseRange.of(translationPresenter.repository.quranInfo, Integer.parseInt(first[0]),
                        Integer.parseInt(first[1]), Integer.parseInt(last[0]), Integer.parseInt(last[1]));
                // Launched on the page controller's scope, so it stops when onDestroy cancels that
                // scope.
                ia.x_2.v(pageController.scope, null, null, (scope, continuation) ->
                        translationPresenter.loadVerses(page, range, (Continuation) continuation));
            }
        }, Pa.c_2.a::d);
    }

    /** Adds an ayah bookmark for the ayah whose bounds, scaled to the view, hold the touch point; else nothing. */
    private boolean bookmarkAyahAt(int page, ImageView view, File file, float[] touch) {
        // There is nothing to test without this page's bounds, its file, or its drawn image. True
        // consumes the long press in every case.
        if (page != ayahPage || !file.exists() || view.getDrawable() == null) {
            return true;
        }
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.inJustDecodeBounds = true;
        // Reads only the file's dimensions, not its pixels.
        BitmapFactory.decodeFile(file.getPath(), image);
        Matrix toDrawable = new Matrix();
        // The inverted image matrix takes the view's touch point into drawable coordinates.
        // Cloning leaves the stored touch unchanged.
        view.getImageMatrix().invert(toDrawable);
        float[] point = touch.clone();
        toDrawable.mapPoints(point);
        // Scales drawable coordinates up to the file's pixels, where the bounds are compared. A
        // 1000-wide file shown as a 720-wide drawable gives about 1.39, so drawable x 360 becomes
        // 500.
        float scale = image.outWidth / (float) view.getDrawable().getIntrinsicWidth();
        for (Map.Entry<String, List<RectF>> ayah : ayahBounds.entrySet()) {
            for (RectF bounds : ayah.getValue()) {
                if (bounds.contains(point[0] * scale, point[1] * scale)) {
                    String[] verse = ayah.getKey().split(":");
                    // The first rectangle that holds the point wins, and its "sura:ayah" key gives
                    // the bookmark's two numbers.
                    BookmarksDatabase.get(this).db.bookmarkQueries.add(Integer.valueOf(verse[0]), Integer.valueOf(verse[1]), page);
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.menu_bookmark);
        return super.onCreateOptionsMenu(menu);
    }

    /** "Bookmark": a page bookmark for the page shown. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item lands here, and the only one added is Bookmark. Null sura and ayah make
        // it a page bookmark.
        BookmarksDatabase.get(this).db.bookmarkQueries.add(null, null, shownPage);
        return true;
    }

    /** The reader's translations: verses from the translation databases, installed translations refreshed at start. */
    private void buildTranslationPresenter() {
        AppComponent component = ((QuranApplication) getApplication()).appComponent;
        // Tied to the page controller's scope, so it ends with the reader.
        TranslationCache installed = new TranslationCache(pageController.scope);
        TranslationIndexLoader index = new TranslationIndexLoader(getDatabasePath(TranslationManager.DATABASE), installed);
        TranslationListener listener = new TranslationListener() {
            @Override
            public void onTranslationsLoaded(int index, Translation[] translations, List keys) {
                // Verses for a page already left are ignored. The keys of the page shown go one
                // per line.
                if (index == shownPage) {
                    verses.setText(TextUtils.join("\n", keys));
                }
            }

            @Override
            public void onTranslationsFailed() {
                Pa.c_2.a.b("Page translations failed");
            }
        };
        File folder = new File(getFilesDir(), "translations");
        VerseRepository repository = new VerseRepository(new VerseSource(new File(getFilesDir(), "glyphs")),
                new DatabaseHandler(folder), (QuranInfo) component.quranInfo.get(), listener);
        translationPresenter = new TranslationPresenter((QuranSettings) component.quranSettings.get(), repository, installed);
        // Started on the same scope, so it is cancelled with it.
        new StateHolder(() -> new Translator(index)).start(pageController.scope);
        // verseMap runs as its own coroutine on the page controller's scope.
        ia.x_2.v(pageController.scope, null, null, (scope, continuation) -> translationPresenter.verseMap((Continuation) continuation));
        // Writes to the translations table refresh the installed translations while the reader lives.
        SqlDriver driver = BookmarksDatabase.get(this).driver;
        // Kept in one variable, so the Runnable instance that is added is the same one that is
        // removed.
        Runnable follow = new Translator(index)::refresh;
        driver.addListener(follow, "translations");
        // Runs when the scope's job completes, which the cancel in onDestroy brings about, so the
        // listener goes with the reader.
        JobKt.getJob(pageController.scope.getCoroutineContext()).invokeOnCompletion(e -> {
            driver.removeListener(follow, "translations");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DeferredAction task = new DeferredAction(9, this, intent);
        intentTask = task;
        // Posted to the main looper, so the action runs after onNewIntent returns. intentTask
        // keeps the latest one.
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }

    /** Shows the page the intent names, page 1 by default. */
    public void initFromIntent(Intent intent) {
        // The pager's items are 0-based, so page 1 is item 0. A missing extra opens page 1.
        int page = intent.getIntExtra(EXTRA_PAGE, 1);
        viewPager.setCurrentItem(page - 1);
        ((QuranApplication) getApplication()).pageScanManager.pageState.flow.setValue(page);
    }

    /** Coming to the front, an ayah info file that arrived while the reader was away is used. */
    @Override
    protected void onResume() {
        super.onResume();
        // The handler is still null only if the file was missing at creation and onFileReady has
        // not built one since.
        if (ayahInfoHandler == null && ayahInfo.exists()) {
            new MultiCallback(14, this).accept(ayahInfo);
        }
    }

    /** Builds the handler over the ayah info file and loads the page shown's ayah info. */
    @Override
    public void onFileReady() {
        ayahInfoHandler = new AyahInfoDatabaseHandler(ayahInfo.getPath());
        // Reloads the shown page now that the loader's supplier returns a handler.
        showPage(shownPage);
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, while the controller's scope is still alive.
        pageController.flushPending();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the scope comes last. Its completion also removes the translations listener
        // added in buildTranslationPresenter.
        settingsObserver.close();
        new DeferredAction(10, this, pageChangeListener).invoke();
        pageController.job.cancel();
        CoroutineScopeKt.cancel(pageController.scope, null);
        super.onDestroy();
    }
}
