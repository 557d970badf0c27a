// Stand-in for the media library's supplier of named handler threads.
package codec;

import android.os.HandlerThread;

public class ThreadProvider {
    public final String name;

    public ThreadProvider(String name) {
        this.name = name;
    }

    public HandlerThread get() {
        return new HandlerThread(name);
    }
}
