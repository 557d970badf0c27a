/*
 * Publishes intents through one static shared flow, so every instance's updates is the same
 * stream.
 */
package events;

import android.content.Intent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Progress intents that the download service publishes, shared across the process. */
public class DownloadEvents {
    /**
     * No replay. Up to 64 intents are buffered for slow collectors and the oldest are dropped
     * beyond that, so tryEmit never fails.
     */
    static final MutableSharedFlow<Intent> EVENTS = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public final Flow<Intent> updates = EVENTS;

    public static void publish(Intent intent) {
        EVENTS.tryEmit(intent);
    }
}
