/*
 * A plain holder around a single DownloadRecords; the field is final, so the same instance is
 * handed out for the repository's life.
 */
package data;

/** The app's stored reciter downloads; downloads.items gives them as a flow. */
public final class DownloadRepository {
    public final DownloadRecords downloads;

    public DownloadRepository(DownloadRecords downloads) {
        this.downloads = downloads;
    }
}
