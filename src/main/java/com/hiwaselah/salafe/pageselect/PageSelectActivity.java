/*
 * Fills a list view from PAGE_TYPES and hands the tapped name to an ActionFunction built with this
 * activity. The settings come from the app component. The scope lives from creation until
 * onDestroy cancels it.
 */
package com.hiwaselah.salafe.pageselect;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.functions.ActionFunction;
import app.quran.QuranSettings;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;

import kotlinx.coroutines.CoroutineScopeKt;

/** Lists the page types; choosing one stores it and closes the screen. */
public class PageSelectActivity extends AppCompatActivity {
    /**
     * The adapter and the click listener both index this array, so position 0 maps to "madani".
     */
    private static final String[] PAGE_TYPES = {"madani"};

    public QuranSettings quranSettings;
    public final na.d_2 scope = ia.x_2.c();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs QuranApplication.onCreate to have built appComponent.
        quranSettings = (QuranSettings) ((QuranApplication) getApplication()).appComponent.quranSettings.get();
        setContentView(R.layout.page_select_activity);
        ListView pageTypes = findViewById(R.id.page_types);
        pageTypes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, PAGE_TYPES));
        ActionFunction choose = new ActionFunction(4, this);
        // The tapped position equals the array index, because the adapter shows the array as it
        // is.
        pageTypes.setOnItemClickListener((parent, view, position, id) -> choose.invoke(PAGE_TYPES[position]));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
