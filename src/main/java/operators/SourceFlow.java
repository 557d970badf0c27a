/*
 * Wraps an upstream flow and forwards its values to the collector, filtering only when kind is 1;
 * every other kind passes all values through.
 */
package operators;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import service.DownloadIntents;

/** Reads an event source; kind 1 keeps only the download service's progress intents. */
public final class SourceFlow implements Flow<Object> {
    public final Flow<?> upstream;
    public final int kind;

    public SourceFlow(Flow<?> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
        // A dropped value returns Unit without emitting: with kind 1 a String, or an Intent with
        // another action, is skipped, while a progress intent is emitted.
        return upstream.collect((value, c) -> kind == 1 && !(value instanceof Intent
                && DownloadIntents.ACTION_PROGRESS.equals(((Intent) value).getAction()))
                ? Unit.INSTANCE : collector.emit(value, c), cont);
    }
}
