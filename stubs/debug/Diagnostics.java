// Stand-in for Compose's runtime warning log.
package debug;

import android.util.Log;

public final class Diagnostics {
    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
