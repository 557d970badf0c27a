/*
 * Cuts an upstream flow of integer percentages off at its final value: transformWhile calls step
 * for each value, and step emits the value and returns whether to keep collecting.
 */
package progress;

import app.audio.download.AudioDownloadManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import state.Downloading;

/**
 * Kind 2 passes progress percentages on up to the last one (100 done, negative failed), or until the
 * owner stops downloading, and then ends.
 */
public final class ProgressFlow implements Flow<Object> {
    public final int kind;
    public final Flow<?> upstream;
    public final AudioDownloadManager owner;

    public ProgressFlow(int kind, Flow<?> upstream, AudioDownloadManager owner) {
        this.kind = kind;
        this.upstream = upstream;
        this.owner = owner;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
        Function3<FlowCollector<Object>, Object, Continuation<? super Boolean>, Object> step = (out, value, c) -> {
            int percent = (Integer) value;
            // Collecting goes on only for 0 to 99 while the owner's pending state is Downloading;
            // for example 42 goes on, while 100 or -1 is emitted and then ends the flow.
            Boolean more = percent >= 0 && percent < 100 && owner.getPending().getValue() instanceof Downloading;
            // If emit suspends, its later Unit resumption is replaced by more so transformWhile
            // still gets the Boolean; a failure result is passed through unchanged.
            Object r = out.emit(value, new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return c.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    ((Continuation<Object>) c).resumeWith(result == Unit.INSTANCE ? more : result);
                }
            });
            return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : more;
        };
        return FlowKt.transformWhile(upstream, step).collect(collector, cont);
    }
}
