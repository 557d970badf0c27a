/*
 * Immutable base for an audio source, with every field fixed by the constructor; Qari is the
 * subclass used for reciters.
 */
package audio;

/** A reciter's audio: where its files are fetched from and the folder they are kept in. */
public class AudioSource {
    public final int id;
    public final int titleRes;
    public final String url;
    public final String directory;
    /** Name of the timing database without ".db", or null when the source has none. */
    public final String databaseName;
    public final boolean isGapless;

    /**
     * No argument is checked, so a null url or directory is stored as given.
     */
    public AudioSource(int id, int titleRes, String url, String directory, String databaseName, boolean isGapless) {
        this.id = id;
        this.titleRes = titleRes;
        this.url = url;
        this.directory = directory;
        this.databaseName = databaseName;
        this.isGapless = isGapless;
    }
}
