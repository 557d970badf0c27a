// Stand-in for Media3's Log wrapper.
package app.util;

import android.util.Log;

public final class AppLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
