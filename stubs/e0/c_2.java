// Stand-in for Compose's ComposableLambdaImpl under its shrunk name: runs its block in a restart group keyed by key.
package e0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeContext;
import kotlin.Unit;

public class c_2 implements U9.f_2, U9.g_2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * Unlike Compose, this stub never reads tracked, and changed reaches the block as given,
     * without bits for whether this lambda changed.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposeContext) composer).restart(key, c -> ((Function2) block).invoke(c, changed));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ((ComposeContext) composer).restart(key, c -> ((Function3) block).invoke(receiver, c, changed));
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }
}
