/*
 * Pairs an audio source with the ids stored for it; DownloadRecords fills the ids with sura
 * numbers from 1 to 114.
 */
package model;

import audio.AudioSource;
import java.util.List;

/** A source and the numbers of it already stored. */
public final class StoredDownload {
    public final AudioSource source;
    public final List<Integer> downloadedIds;

    public StoredDownload(AudioSource source, List<Integer> downloadedIds) {
        this.source = source;
        this.downloadedIds = downloadedIds;
    }
}
