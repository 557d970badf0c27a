// Stand-in for Media3's audio sink statics that share one executor among pending AudioTrack releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioEngine {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioEngine() {
    }
}
