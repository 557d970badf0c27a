// Stand-in for Kotlin's SuspendLambda under its shrunk name: r is invokeSuspend, o is create,
// f and e the two- and three-argument invoke of the subclass's U9 function type.
package O9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class j_2 extends SuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object r(Object result);

    public Continuation o(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) o(completion, adapt(value));
    }

    @Override
    public Object invoke(Object a, Object continuation) {
        return ((U9.f_2) this).f(adapt(a), continuation);
    }

    @Override
    public Object invoke(Object a, Object b, Object continuation) {
        return ((U9.g_2) this).e(adapt(a), adapt(b), continuation);
    }

    /** Real scopes and collectors handed in by kotlinx.coroutines get their shrunk face. */
    public static Object adapt(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof ia.v_2)) return ia.v_2.of((CoroutineScope) value);
        if (value instanceof FlowCollector && !(value instanceof la.h)) return la.h.of((FlowCollector) value);
        return value;
    }
}
