// Stand-in for kotlinx's MutableStateFlow(value) builder.
package app.flow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    private Flows() {
    }

    public static MutableFlow mutableFlowOf(Object value) {
        return new MutableFlow(StateFlowKt.MutableStateFlow(value));
    }
}
