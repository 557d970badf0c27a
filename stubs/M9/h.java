// Stand-in for Kotlin's CoroutineContext.Key under its shrunk name.
package M9;

import kotlin.coroutines.CoroutineContext;

public interface h extends CoroutineContext.Key<g_2> {
}
