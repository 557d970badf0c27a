package downloader;

import android.content.Context;

import app.audio.download.AudioDownloadManager;

import config.AppConfig;

import data.DownloadRecords;
import data.DownloadRepository;

import events.DownloadEvents;

import storage.AudioStorage;

/** What starting the download service needs: a context and the storage. */
public final class AudioDownloader {
    public final Context context;
    public final AudioStorage storage;

    public AudioDownloader(Context context, AudioStorage storage) {
        this.context = context;
        this.storage = storage;
    }

    /** Builds the download manager with all its collaborators. */
    public static AudioDownloadManager newManager(Context context) {
        AppConfig config = new AppConfig(context);
        DownloadRecords records = new DownloadRecords(context, config);
        AudioStorage storage = new AudioStorage(context);
        return new AudioDownloadManager(new DownloadRepository(records), new DownloadEvents(), storage, records, config,
                new AudioDownloader(context, storage));
    }
}
