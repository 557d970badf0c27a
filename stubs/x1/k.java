// Stand-in for AndroidX ResourcesCompat's font loading, with a cache of loaded faces.
package x1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

public final class k {
    private static final SparseArray<Typeface> CACHE = new SparseArray<>();

    private k() {
    }

    /**
     * Loads font resource id; with cachedOnly set, only an already loaded face is returned (or null).
     * The callback, when given, gets the face on the main thread.
     */
    public static Typeface b(Context context, int id, TypedValue value, int style, a_2 callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Typeface typeface;
        synchronized (CACHE) {
            // Keyed by id only, ignoring style and context; AndroidX's font cache key also
            // includes resources, path and style.
            typeface = CACHE.get(id);
        }
        if (typeface == null && !cachedOnly) {
            context.getResources().getValue(id, value, true);
            typeface = context.getResources().getFont(id);
            synchronized (CACHE) {
                CACHE.put(id, typeface);
            }
        }
        if (callback != null && typeface != null) {
            callback.b(typeface);
        }
        return typeface;
    }
}
