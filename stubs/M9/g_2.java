// Stand-in for Kotlin's CoroutineContext.Element under its shrunk name.
package M9;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
    @Override
    h getKey();
}
