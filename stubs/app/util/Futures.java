// Stand-in for Media3's Util: SDK level and post-or-run on a handler.
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class Futures {
    public static int apiLevel = Build.VERSION.SDK_INT;

    /** Runs at once on the handler's own thread, else posts; false if its looper has quit. */
    public static boolean post(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
