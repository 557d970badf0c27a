// Stand-in for a listener told when a file it waits for is ready.
package files;

public interface FileReadyListener {
    void onFileReady();
}
