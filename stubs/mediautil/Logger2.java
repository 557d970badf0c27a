// Stand-in for the media library's log wrapper.
package mediautil;

import android.util.Log;

public final class Logger2 {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
