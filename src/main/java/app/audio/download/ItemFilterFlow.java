/*
 * Wraps the downstream collector in a FlowAdapter that carries id and kind, and hands it to
 * upstream. Each collect therefore starts its own upstream collection, and the adapter sees every
 * upstream value.
 */
package app.audio.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Picks the values of one source: kind 0 its (progress, metadata) pairs, kind 1 its stored download. */
public final class ItemFilterFlow implements Flow<Object> {
    public final Flow<?> upstream;
    public final int id;
    public final int kind;

    public ItemFilterFlow(Flow<?> upstream, int id, int kind) {
        this.upstream = upstream;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
        return upstream.collect(new FlowAdapter(id, kind, collector), cont);
    }
}
