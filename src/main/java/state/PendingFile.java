/*
 * Only the number; DownloadsViewModel.select builds it from Integer rows and SuraEntry suras.
 */
package state;

/** A numbered file selected for download. */
public final class PendingFile {
    public final int number;

    public PendingFile(int number) {
        this.number = number;
    }
}
