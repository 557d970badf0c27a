// Stand-in for kotlinx's transform operator under a shrunk name: each upstream value goes to the
// action as action(collector, value, continuation), which decides what to emit downstream.
package la;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class s_2 implements g_2 {
    public final Flow upstream;
    public final Function3 action;
    public final int kind;

    public s_2(Flow upstream, Function3 action, int kind) {
        this.upstream = upstream;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object b(h collector, Continuation continuation) {
        return upstream.collect((value, c) -> action.invoke(collector, value, c), continuation);
    }
}
