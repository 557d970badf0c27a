/*
 * Wraps an upstream flow and passes each value through map before emitting it to the collector, so
 * no value is dropped and order is kept.
 */
package operators;

import android.content.Intent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each value: kind 3 a progress intent to (progress, metadata), kind 2 a pair to its first. */
public final class MappedFlow implements Flow<Object> {
    public final int kind;
    public final Flow<?> upstream;

    public MappedFlow(int kind, Flow<?> upstream) {
        this.kind = kind;
        this.upstream = upstream;
    }

    public Object map(Object value) {
        if (kind == 3) {
            Intent intent = (Intent) value;
            // A missing progress extra reads as -1; for example an intent with progress 40 gives
            // the pair (40, its metadata).
            return new Pair<>(intent.getIntExtra("progress", -1), intent.getSerializableExtra("metadata"));
        }
        // Every kind other than 3 takes this branch, so its values must be Pairs or the cast
        // throws ClassCastException.
        return ((Pair<?, ?>) value).getFirst();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
        return upstream.collect((value, c) -> collector.emit(map(value), c), cont);
    }
}
