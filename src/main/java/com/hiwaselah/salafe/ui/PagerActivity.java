package com.hiwaselah.salafe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.data.sqlite.DeferredAction;
import app.page.PageController;
import app.page.SelectPageJob;
import app.quran.QuranSettings;
import app.translation.TranslationIndexLoader;
import app.translation.TranslationListener;
import app.translation.TranslationManager;
import app.translation.TranslationPresenter;
import app.translation.Translator;

import bar.AudioBarHost;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.quran.mobile.feature.audiobar.AudioBarWrapper;

import coroutine.state.StateHolder;

import database.DatabaseHandler;

import injection.AppComponent;
import injection.AudioBarComponent;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import pager.PageChangeListener;

import quran.QuranInfo;

import repository.VerseRepository;

import settings.SettingsObserver;

import source.VerseSource;

/** The reader: each page the pager shows widens the page range, which is flushed when the screen is left. */
public class PagerActivity extends AppCompatActivity {
    public static final String EXTRA_PAGE = "page";

    public ViewPager viewPager;
    public DeferredAction intentTask;
    public PageController pageController;
    public TranslationPresenter translationPresenter;
    public SettingsObserver settingsObserver;
    public AudioBarWrapper audioBar;
    public final MutableSharedFlow<Integer> selectedPages = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    private PageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_activity);
        viewPager = findViewById(R.id.pager);
        pageController = new PageController(new G7.k());
        // Started undispatched so that it collects the pages from the first one on.
        pageController.job = ia.x_2.v(pageController.scope, null, ia.w_2.UNDISPATCHED, (scope, continuation) ->
                FlowKt.collect(FlowKt.onEach(selectedPages, new SelectPageJob(pageController, null)), (Continuation) continuation));
        pageChangeListener = new PageChangeListener(selectedPages);
        viewPager.addOnPageChangeListener(pageChangeListener);
        buildTranslationPresenter();
        AppComponent component = ((QuranApplication) getApplication()).appComponent;
        audioBar = new AudioBarWrapper(this);
        audioBar.setComponent(new AudioBarComponent(component, new AudioBarHost(component.audioSession), audioBar));
        addContentView(audioBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Another page type makes the reader start again with it.
        settingsObserver = new SettingsObserver(translationPresenter.quranSettings, key -> {
            if (QuranSettings.PAGE_TYPE.equals(key)) {
                recreate();
            }
        });
        initFromIntent(getIntent());
    }

    /** The reader's translations: verses from the translation databases, installed translations refreshed at start. */
    private void buildTranslationPresenter() {
        AppComponent component = ((QuranApplication) getApplication()).appComponent;
        G5.b_2 installed = new G5.b_2(pageController.scope);
        TranslationIndexLoader index = new TranslationIndexLoader(getDatabasePath(TranslationManager.DATABASE), installed);
        TranslationListener listener = new TranslationListener() {
            @Override
            public void onTranslationsLoaded(int index, Z8.a_2[] translations, List keys) {
                Pa.c_2.a.b("Page " + index + ": " + keys.size() + " verses in " + translations.length + " translations");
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
        new StateHolder(() -> new Translator(index)).start(pageController.scope);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DeferredAction task = new DeferredAction(9, this, intent);
        intentTask = task;
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }

    /** Shows the page the intent names, page 1 by default. */
    public void initFromIntent(Intent intent) {
        int page = intent.getIntExtra(EXTRA_PAGE, 1);
        viewPager.setCurrentItem(page - 1);
        ((QuranApplication) getApplication()).pageScanManager.pageState.flow.setValue(page);
    }

    @Override
    protected void onPause() {
        pageController.flushPending();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        settingsObserver.close();
        new DeferredAction(10, this, pageChangeListener).invoke();
        pageController.job.cancel();
        CoroutineScopeKt.cancel(pageController.scope, null);
        super.onDestroy();
    }
}
