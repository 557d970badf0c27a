// Stand-in for the app's logger facade under a shrunk name: b logs a message, d a throwable, to Android's log.
package Pa;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void b(String message) {
        Log.i("Quran", message);
    }

    public void d(Throwable t) {
        Log.e("Quran", String.valueOf(t.getMessage()), t);
    }
}
