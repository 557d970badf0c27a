// Stand-in for kotlinx's MutableStateFlow under a shrunk name, over the real one in state:
// i(expect, update) updates the value, a null expect unconditionally.
package la;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class n0_2 implements l0_2 {
    public final MutableStateFlow<Object> state;

    public n0_2(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * A null expect sets the value whatever it holds, while kotlinx's compareAndSet with null
     * succeeds only when the current value is null.
     */
    public boolean i(Object expect, Object update) {
        if (expect == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return state.collect(collector, continuation);
    }
}
