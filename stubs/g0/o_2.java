// Stand-in for Compose's global snapshot under its shrunk name: b the lock, h the global write observers, a advances the global snapshot.
package g0;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static final Object b = new Object();
    public static volatile List h = Collections.emptyList();
    public static volatile long id;

    private o_2() {
    }

    /**
     * This stub only bumps id, while Compose's global advance also applies pending changes and
     * notifies apply observers.
     */
    public static void a() {
        synchronized (b) {
            id++;
        }
    }

    /** Tells each global write observer that state was written. */
    public static void written(Object state) {
        for (Object o : h) ((Function1) o).invoke(state);
    }
}
