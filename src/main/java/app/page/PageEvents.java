/*
 * Groups two event streams and the beforeSelect field; publishers call publish and readers collect
 * flow.
 */
package app.page;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The reader's page events: selectedPages the pages selected, flushedRanges the page ranges flushed, beforeSelect called before each selection. */
public final class PageEvents {
    public final Events selectedPages = new Events();
    public final Events flushedRanges = new Events();
    public C9.a_2 beforeSelect;

    /** A stream of events; publish sends one to the current collectors of flow. */
    public static final class Events {
        /**
         * No replay, 64 buffered slots and the oldest dropped on overflow, so tryEmit never
         * suspends, late collectors miss earlier events, and an event sent with no collector is
         * lost.
         */
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

        public void publish(Object value) {
            flow.tryEmit(value);
        }
    }
}
