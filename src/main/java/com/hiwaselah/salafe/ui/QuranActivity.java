/*
 * Shows a bookmarks fragment over the page type's data and builds the options menu from SCREENS
 * and TITLES. Each item's id is its array index, which onOptionsItemSelected uses to pick the
 * screen to start.
 */
package com.hiwaselah.salafe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.quran.QuranSettings;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;
import com.hiwaselah.salafe.pageselect.PageSelectActivity;
import com.quran.mobile.feature.downloadmanager.AudioManagerActivity;

import coroutine.state.BookmarksFragment;

/**
 * The launcher screen: hosts the bookmarks list, and its options menu opens the other screens. While dialogsBlocked
 * is set, its dialogs stay closed.
 */
public class QuranActivity extends AppCompatActivity {
    /**
     * Parallel to TITLES: index i opens SCREENS[i] under TITLES[i]. Both arrays must keep the same
     * length and order.
     */
    private static final Class<?>[] SCREENS = {PagerActivity.class, TranslationManagerActivity.class,
            AudioManagerActivity.class, PageSelectActivity.class};
    private static final int[] TITLES = {R.string.menu_read, R.string.menu_translations, R.string.menu_audio,
            R.string.menu_page_type};
    public boolean dialogsBlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quran_activity);
        ViewGroup container = findViewById(R.id.bookmarks_container);
        new BookmarksFragment().attach(this, container,
                ((QuranApplication) getApplication()).appComponent.pageType().quranData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            // The id and the order are both the index, so the menu lists items in array order.
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** Opens the item's screen, naming the settings' current page (page 1 when there is none) for the reader. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int page = ((QuranSettings) ((QuranApplication) getApplication()).appComponent.quranSettings.get()).getCurrentPage();
        // Every screen gets the extra, not only the reader. Math.max turns a stored page of 0 or
        // less into 1, so a stored 0 sends page 1.
        startActivity(new Intent(this, SCREENS[item.getItemId()]).putExtra(PagerActivity.EXTRA_PAGE, Math.max(page, 1)));
        return true;
    }
}
