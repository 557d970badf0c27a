/*
 * Queues each start intent on a single worker thread, so downloads never overlap and run in the
 * order they arrive. handleIntent fetches either one url or, for a batch, one file per number (or
 * per ayah when not gapless) plus an optional database. It publishes a rising percentage after
 * each number and 100 at the end. fetch streams into a .part file and renames it on success,
 * checking the shared cancelled flag on every chunk. A cancel intent only sets that flag, and
 * publish updates the records before handing on each progress intent.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import config.AppConfig;

import data.DownloadRecords;

import download.DownloadInfoStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.DownloadMetadata;

/**
 * Runs download intents one after another on a worker thread: fetches each numbered file of a batch
 * (and the database when asked) into the destination, and publishes progress intents, telling the
 * records of each change.
 */
public class DownloadService extends Service {
    /** Stops the running download. */
    public static final String ACTION_CANCEL = "service.DownloadService.CANCEL";
    /** Ayahs per sura, for sources with one file per ayah. */
    public static final int[] AYAHS = {7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98,
            135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53, 89, 59, 37, 35,
            38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56,
            40, 31, 50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11, 11, 8, 3, 9,
            5, 4, 7, 3, 6, 3, 5, 4, 5, 6};

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public DownloadRecords records;
    /**
     * Volatile so the worker thread sees a cancel that was set on the main thread.
     */
    volatile boolean cancelled;

    @Override
    public void onCreate() {
        super.onCreate();
        records = new DownloadRecords(this, new AppConfig(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean cancel = ACTION_CANCEL.equals(intent.getAction());
        // A cancel makes the running download's fetch fail.
        if (cancel) {
            cancelled = true;
        }
        // Cancels also pass through the queue, so the stopSelf(startId) calls run in order; the
        // service stops only once the latest start has been handled.
        executor.execute(() -> {
            if (!cancel) handleIntent(intent);
            stopSelf(startId);
        });
        // After the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Tasks already queued still run, and new ones are refused.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Returns whether every file was stored. */
    public boolean handleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        File destination = new File(intent.getStringExtra("destination"));
        DownloadMetadata metadata = (DownloadMetadata) intent.getSerializableExtra("metadata");
        int[] batch = intent.getIntArrayExtra("batchAudio");
        boolean gapless = intent.getBooleanExtra("isGapless", true);
        String database = intent.getStringExtra("downloadDatabase");
        // Cleared for each download so that an earlier cancel does not stop this one.
        cancelled = false;
        try {
            if (batch == null) {
                fetch(url, destination);
            } else {
                for (int i = 0; i < batch.length; i++) {
                    int number = batch[i];
                    if (gapless) {
                        // For example a url of "x/%03d.mp3" with number 2 gives "x/002.mp3".
                        fetch(String.format(Locale.US, url, number), destination);
                    } else {
                        // Number is 1-based into AYAHS, so a number outside 1 to 114 throws
                        // ArrayIndexOutOfBoundsException, which the IOException handler does not
                        // catch; each ayah's file goes into a subfolder named after the number.
                        for (int ayah = 1; ayah <= AYAHS[number - 1]; ayah++) {
                            fetch(String.format(Locale.US, url, number, ayah), new File(destination, String.valueOf(number)));
                        }
                    }
                    // The database counts as one more step: 3 numbers and a database give 24, 49,
                    // 74, then 100 after the database; without a database they give 33, 66, 99.
                    publish(metadata, (i + 1) * 99 / (batch.length + (database != null ? 1 : 0)), null);
                }
                if (database != null) {
                    fetch(database, destination);
                }
            }
            publish(metadata, 100, null);
            return true;
        } catch (IOException e) {
            // Any IOException, a cancel included, ends the whole batch, and files already stored
            // stay.
            publish(metadata, -1, cancelled ? null : e.getMessage());
            return false;
        }
    }

    /** Fetches url into dir under the url's last path segment; a partial file never stays. */
    public void fetch(String url, File dir) throws IOException {
        // For "x/002.mp3" the target is dir/002.mp3 and the partial file is dir/002.mp3.part.
        File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        File partial = new File(dir, target.getName() + ".part");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                // The flag is checked after each read and before its bytes are written; the loop
                // ends when read returns no bytes.
                for (int n; (n = in.read(buffer)) > 0; out.write(buffer, 0, n)) {
                    if (cancelled) {
                        throw new IOException("Cancelled");
                    }
                }
            }
            // The streams are closed by this point, so only a complete file is renamed into place.
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot store " + target);
            }
        } finally {
            // After a rename this delete finds nothing; after a failure it removes the partial
            // file.
            partial.delete();
            connection.disconnect();
        }
    }

    /** A failure's progress is -1, with its message in "error" unless it was cancelled. */
    private void publish(DownloadMetadata metadata, int progress, String error) {
        // The records are told first, then the progress intent is handed to DownloadInfoStreams.
        records.dao.changed();
        DownloadInfoStreams.publish(new Intent(DownloadIntents.ACTION_PROGRESS)
                .putExtra("progress", progress)
                .putExtra("metadata", metadata)
                .putExtra("error", error));
    }
}
