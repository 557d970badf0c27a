// Stand-in for AndroidX ResourcesCompat.FontCallback; the async helpers post to the main thread.
package x1;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public abstract void j(int reason);

    public abstract void k(Typeface typeface);

    /** Reports a failure on the main thread. */
    public final void a(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> j(reason));
    }

    /** Reports a loaded face on the main thread. */
    public final void b(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> k(typeface));
    }
}
