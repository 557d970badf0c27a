// Stand-in for WorkManager's Logger.
package app.work.common;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Always logs, unlike WorkManager's default logger, which drops debug messages below its INFO
     * minimum level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
