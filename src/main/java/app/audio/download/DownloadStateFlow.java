/*
 * Maps each Integer percentage from upstream to a Float as it passes, so downstream sees 42 as
 * 0.42f, 100 as 1.0f and any negative value as -1f.
 */
package app.audio.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 0 turns progress percentages into the fraction done, -1 for a failure. */
public final class DownloadStateFlow implements Flow<Object> {
    public final Flow<?> upstream;
    public final int kind;

    public DownloadStateFlow(Flow<?> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
        return upstream.collect((value, c) -> {
            int percent = (Integer) value;
            // An upstream value that is not an Integer fails the cast here.
            return collector.emit(percent < 0 ? -1f : percent / 100f, c);
        }, cont);
    }
}
