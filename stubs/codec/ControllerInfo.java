// Stand-in for the media library's asynchronous codec adapter.
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import tracks.TrackInfo;

public final class ControllerInfo {
    public final MediaCodec codec;
    public final HandlerThread queueingThread;
    public final CodecCallback callback;
    public final TrackInfo trackInfo;
    public int flags;
    public boolean released;

    public ControllerInfo(MediaCodec codec, HandlerThread queueingThread, CodecCallback callback, TrackInfo trackInfo) {
        this.codec = codec;
        this.queueingThread = queueingThread;
        this.callback = callback;
        this.trackInfo = trackInfo;
    }

    /** Starts the callback thread, configures the codec with the flags, starts queueing and the codec. */
    public static void configure(ControllerInfo adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.flags = flags;
        adapter.callback.initialize();
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.queueingThread.start();
        adapter.codec.start();
    }

    public void release() {
        try {
            queueingThread.quit();
            callback.thread.quit();
        } finally {
            // Calling release twice releases the codec twice here, unlike Media3, whose adapter
            // skips a codec it has already released.
            codec.release();
            released = true;
        }
    }
}
