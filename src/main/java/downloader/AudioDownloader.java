/*
 * Pairs a context with an AudioStorage; SwitchingFactory builds both from the same page display
 * context.
 */
package downloader;

import android.content.Context;

import storage.AudioStorage;

/** What starting the download service needs: a context and the storage. */
public final class AudioDownloader {
    public final Context context;
    public final AudioStorage storage;

    public AudioDownloader(Context context, AudioStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
