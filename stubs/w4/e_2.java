// Stand-in for the state runner's global write observer: on a write, schedules one apply on the scope unless one is pending.
package w4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final Ref.BooleanRef applyScheduled;
    public final CoroutineScope scope;
    public final CoroutineContext context;

    public e_2(Ref.BooleanRef applyScheduled, CoroutineScope scope, CoroutineContext context) {
        this.applyScheduled = applyScheduled;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Object invoke(Object written) {
        if (!applyScheduled.element) {
            applyScheduled.element = true;
            ia.x_2.v(scope, context, null, (s, c) -> {
                applyScheduled.element = false;
                g0.o_2.a();
                return kotlin.Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
