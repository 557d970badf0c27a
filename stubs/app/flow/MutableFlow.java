// Stand-in for kotlinx's MutableStateFlow, handing on to a real one (state).
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MutableFlow implements FlowState {
    public final MutableStateFlow<Object> state;

    public MutableFlow(MutableStateFlow<Object> state) {
        this.state = state;
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
