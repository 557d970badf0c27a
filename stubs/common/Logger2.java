// Stand-in for Media3's Log facade, handing on to Android's log.
package common;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String tag, String message, Throwable error) {
        // Media3 first filters by its set log level; this always logs.
        Log.e(tag, message, error);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
