// Stand-in for Kotlin's CoroutineContext under its shrunk name: u is get, x is plus.
package M9;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    default g_2 u(CoroutineContext.Key key) {
        return (g_2) get(key);
    }

    default i_2 x(CoroutineContext other) {
        return j_2.of(plus(other));
    }
}
