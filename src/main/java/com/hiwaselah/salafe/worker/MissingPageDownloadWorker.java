package com.hiwaselah.salafe.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.consent.NetworkModule;
import app.quran.QuranSettings;
import app.storage.StorageUtils;
import app.worker.MissingPageDownloadJob;

import com.hiwaselah.salafe.QuranApplication;

import injection.AppComponent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import layout.PageLayout;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import pagetype.PageType;

/** Finds the pages missing from the page folders and downloads them from the page server. */
public final class MissingPageDownloadWorker extends CoroutineWorker {
    public final StorageUtils storage;
    private final QuranSettings settings;
    private final PageLayout layout;

    public MissingPageDownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
        AppComponent component = ((QuranApplication) context.getApplicationContext()).appComponent;
        this.settings = (QuranSettings) component.quranSettings.get();
        this.layout = ((PageType) component.pageProvider.get()).getLayout();
        this.storage = new StorageUtils(context.getApplicationContext());
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        return new MissingPageDownloadJob(this).run(continuation);
    }

    /** The page files missing from the pages folder under root; none when there is no such folder. */
    public List<File> findMissingPages(String root) {
        List<File> missing = new ArrayList<>();
        File dir = new File(root, StorageUtils.PAGES_DIR);
        if (dir.isDirectory()) {
            for (int page = 1; page <= layout.pageCount; page++) {
                File file = new File(dir, layout.fileName(page));
                if (!file.exists()) {
                    missing.add(file);
                }
            }
        }
        return missing;
    }

    /** Fetches the page from the page-image URL of the settings; false when that fails. */
    public boolean downloadPage(File page) {
        File partial = new File(page.getPath() + ".part");
        try (BufferedSource source = NetworkModule.open(settings.getPageImagesUrl() + page.getName());
             BufferedSink sink = Okio.buffer(Okio.sink(partial))) {
            sink.writeAll(source);
        } catch (IOException e) {
            partial.delete();
            Pa.c_2.a.d(e);
            return false;
        }
        return partial.renameTo(page);
    }
}
