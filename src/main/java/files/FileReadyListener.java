/*
 * Callback with one method, run when an awaited file is ready.
 */
package files;

/** Told when a file it waits for is ready. */
public interface FileReadyListener {
    void onFileReady();
}
