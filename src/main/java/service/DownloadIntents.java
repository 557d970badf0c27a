/*
 * Builds the download service's start intents and names the action strings that the service and
 * SourceFlow match on.
 */
package service;

import android.content.Context;
import android.content.Intent;

/** Intents of the download service. */
public final class DownloadIntents {
    public static final String ACTION_DOWNLOAD = "service.DownloadService.DOWNLOAD";
    public static final String ACTION_PROGRESS = "service.DownloadService.PROGRESS";

    private DownloadIntents() {
    }

    /**
     * A download of url into the folder destination. With a "batchAudio" extra the url is a format
     * taking each number (and, when not gapless, each ayah).
     */
    public static Intent create(Context context, String url, String destination, String title, String key, int type) {
        // Targets DownloadService explicitly; the extra keys must match what handleIntent reads,
        // and the batch, gapless, database and metadata extras are left for the caller to add.
        return new Intent(context, DownloadService.class)
                .setAction(ACTION_DOWNLOAD)
                .putExtra("url", url)
                .putExtra("destination", destination)
                .putExtra("notificationTitle", title)
                .putExtra("downloadKey", key)
                .putExtra("downloadType", type);
    }
}
