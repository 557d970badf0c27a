package app.page;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The reader's page events: b the pages selected, d the page ranges flushed, f called before each selection. */
public final class PageEvents {
    public final Events b = new Events();
    public final Events d = new Events();
    public C9.a_2 f;

    /** A stream of events; g publishes one to the current collectors of flow. */
    public static final class Events {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

        public void g(Object value) {
            flow.tryEmit(value);
        }
    }
}
