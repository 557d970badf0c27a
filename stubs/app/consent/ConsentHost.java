// Stand-in for the measurement host that owns the diagnostics log.
package app.consent;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ConsentHost {
    /** A component that must be initialized before use. */
    public static final class Diagnostics {
        public boolean initialized = true;
        public final DiagnosticsLog logger = new DiagnosticsLog();
    }

    /** Keeps each message and passes it to the platform log. */
    public static final class DiagnosticsLog {
        public final List<String> messages = new ArrayList<>();

        public void warn(String message) {
            messages.add(message);
            Log.w("FA", message);
        }

        public void error(Throwable error, String message) {
            messages.add(message + ": " + error);
            Log.e("FA", message, error);
        }
    }

    public final Diagnostics diagnostics = new Diagnostics();

    public static void checkInitialized(Diagnostics component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
