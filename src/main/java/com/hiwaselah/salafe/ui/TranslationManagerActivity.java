/*
 * Builds a TranslationManager with this activity, the settings and this screen's scope, and asks
 * it for the list at start and on each pull. showTranslations stops the spinner and shows the
 * items. Taps and long presses on rows go to a TranslationInstaller, which writes through
 * TranslationQueries on the bookmarks database's driver.
 */
package com.hiwaselah.salafe.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.quran.QuranSettings;
import app.translation.TranslationInstaller;
import app.translation.TranslationManager;

import bookmarks.BookmarksDatabase;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.dao.translation.TranslationQueries;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import translation.TranslationItem;

/** Lists the translations the server offers; a pull downloads the list again, rows install and remove. */
public class TranslationManagerActivity extends AppCompatActivity {
    public SwipeRefreshLayout translationSwipeRefresh;
    public ListView translationRecycler;
    /**
     * Cancelled in onDestroy, so the manager's work ends with the screen.
     */
    public final na.d_2 scope = ia.x_2.c();
    public TranslationManager translationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translation_manager_activity);
        translationSwipeRefresh = findViewById(R.id.translation_swipe_refresh);
        translationRecycler = findViewById(R.id.translation_recycler);
        QuranSettings settings = (QuranSettings) ((QuranApplication) getApplication()).appComponent.quranSettings.get();
        translationManager = new TranslationManager(this, settings, scope);
        // A pull passes true, while the first load below passes false.
        translationSwipeRefresh.setOnRefreshListener(() -> translationManager.refresh(this, true));
        // A tap installs an entry or its update, a long press removes an installed one.
        TranslationInstaller installer = new TranslationInstaller(translationManager,
                new TranslationQueries(BookmarksDatabase.get(this).driver));
        translationRecycler.setOnItemClickListener((list, view, position, id) -> {
            TranslationItem item = (TranslationItem) list.getItemAtPosition(position);
            // A tap installs an entry that is not local or has an update. An installed, current
            // entry ignores taps.
            if (item.localVersion == null || item.hasUpdate()) installer.install(this, item);
        });
        translationRecycler.setOnItemLongClickListener((list, view, position, id) -> {
            TranslationItem item = (TranslationItem) list.getItemAtPosition(position);
            // Only installed entries are removed. Returning true consumes the long press, so no
            // tap follows it.
            if (item.localVersion != null) installer.remove(this, item);
            return true;
        });
        // The spinner shows until showTranslations turns it off.
        translationSwipeRefresh.setRefreshing(true);
        translationManager.refresh(this, false);
    }

    public void showTranslations(List items) {
        translationSwipeRefresh.setRefreshing(false);
        // Each call replaces the adapter, and each row shows its item's toString.
        translationRecycler.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
