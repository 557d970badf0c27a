/*
 * Implements the provider by building an AudioDownloadManager on each get call, from the providers
 * passed as a and c. Only an instance made with the four-argument constructor, or with kind -1,
 * can build; any other kind throws.
 */
package app.worker;

import app.audio.download.AudioDownloadManager;

import config.AppConfig;

import data.DownloadRecords;
import data.DownloadRepository;

import di.ValueProvider;

import downloader.AudioDownloader;

import download.DownloadInfoStreams;

/** Builds the app's services from four dependencies; kind picks which. */
public final class ServiceFactory implements ValueProvider<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int kind;

    public ServiceFactory(Object a, Object b, Object c, Object d) {
        this(a, b, c, d, -1);
    }

    public ServiceFactory(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != -1) {
            throw new IllegalStateException("No service of kind " + kind);
        }
        // The audio download manager, around the audio files' manager (a) and the download info (c) of the graph.
        AudioDownloader files = (AudioDownloader) ((ValueProvider<?>) a).get();
        // A new config and a new records object are made on every call. The same two instances are
        // shared by the repository and the manager, so both work on identical settings and
        // records.
        AppConfig config = new AppConfig(files.context);
        DownloadRecords records = new DownloadRecords(files.context, config);
        DownloadInfoStreams downloads = (DownloadInfoStreams) ((ValueProvider<?>) c).get();
        return new AudioDownloadManager(new DownloadRepository(records), downloads, files.storage, records, config, files);
    }
}
