// Stand-in for kotlinx's ContextScope under a shrunk name: x is its (real) context.
package na;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements ia.v_2 {
    public final M9.i_2 x;

    public d_2(CoroutineContext context) {
        this.x = M9.j_2.of(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return x;
    }
}
