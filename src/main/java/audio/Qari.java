/*
 * Adds nothing to AudioSource; the constructor passes every argument straight up to it.
 */
package audio;

/** A reciter. */
public class Qari extends AudioSource {
    public Qari(int id, int titleRes, String url, String directory, String databaseName, boolean isGapless) {
        super(id, titleRes, url, directory, databaseName, isGapless);
    }
}
