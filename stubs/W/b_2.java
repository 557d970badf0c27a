// Stand-in for Compose runtime helpers under a shrunk name: r mutableStateOf, k collectAsState, e LaunchedEffect, x updateChangedFlags.
package W;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import runtime.ComposeContext;
import runtime.EmptyValues;
import runtime.MutableStateHolder;

public final class b_2 {
    private b_2() {
    }

    /** A remembered job, cancelled when it leaves the composition. */
    static final class Launched implements ComposeContext.Leave {
        final MutableStateHolder state;
        Job job;

        Launched(Object initial) {
            this.state = new MutableStateHolder(initial);
        }

        @Override
        public void onLeave() {
            job.cancel(null);
        }
    }

    public static W_2 r(Object value) {
        return new MutableStateHolder(value);
    }

    /** The flow's latest value as state, collected while this call stays at its position with the same flow. */
    public static Q0_2 k(Object flow, ComposeContext c, int changed) {
        boolean newFlow = c.changed(flow);
        Object r = c.rememberedValue();
        if (newFlow || r == EmptyValues.EMPTY) {
            Launched l = new Launched(flow instanceof la.l0_2 ? ((la.l0_2) flow).getValue() : ((StateFlow) flow).getValue());
            FlowCollector<Object> collector = (value, k) -> {
                l.state.setValue(value);
                return Unit.INSTANCE;
            };
            l.job = c.launch((scope, cont) -> ((Flow) flow).collect(collector, (Continuation) cont));
            c.updateRememberedValue(l);
            r = l;
        }
        return ((Launched) r).state;
    }

    /** Launches block when first composed here or when key changes; cancels it when it leaves. */
    public static void e(Object block, ComposeContext c, Object key) {
        boolean newKey = c.changed(key);
        Object r = c.rememberedValue();
        if (newKey || r == EmptyValues.EMPTY) {
            Launched l = new Launched(null);
            l.job = c.launch((kotlin.jvm.functions.Function2) block);
            c.updateRememberedValue(l);
        }
    }

    /** Keeps the forced and changed bits as given. */
    public static int x(int flags) {
        // Compose's own updateChangedFlags rewrites some of these bits instead.
        return flags;
    }
}
