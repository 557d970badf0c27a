package com.hiwaselah.salafe.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.hiwaselah.salafe.QuranApplication;
import com.hiwaselah.salafe.R;

import coroutine.state.BookmarksFragment;

/** The launcher screen: hosts the bookmarks list. While dialogsBlocked is set, its dialogs stay closed. */
public class QuranActivity extends AppCompatActivity {
    public boolean dialogsBlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quran_activity);
        ViewGroup container = findViewById(R.id.bookmarks_container);
        new BookmarksFragment().attach(this, container,
                ((QuranApplication) getApplication()).appComponent.pageType().quranData());
    }
}
