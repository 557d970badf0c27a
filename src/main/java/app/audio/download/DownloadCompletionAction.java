/*
 * Runs once for each progress value of a download flow. e starts a fresh instance that holds the
 * collector and the value; r forwards the value and, on an end value, puts the owner back in Idle.
 */
package app.audio.download;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Passes each progress value on; after the last one (100 done, negative failed) the manager is Idle again. */
public final class DownloadCompletionAction extends O9.j_2 implements U9.g_2 {
    public final AudioDownloadManager owner;
    public Object collector;
    public Object value;
    public int label;

    public DownloadCompletionAction(AudioDownloadManager owner, Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object e(Object collector, Object value, Object continuation) {
        DownloadCompletionAction action = new DownloadCompletionAction(owner, (Continuation) continuation);
        action.collector = collector;
        action.value = value;
        return action.r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        // On first entry, label moves to 1 before the emit. If emit suspends, the resumed call
        // finds label 1 and goes straight to the check. For example, 42 leaves the manager alone,
        // while 100 and -1 both call setIdle.
        if (label == 0) {
            label = 1;
            Object emitted = ((FlowCollector) collector).emit(value, this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        int percent = (Integer) value;
        if (percent < 0 || percent >= 100) {
            owner.setIdle();
        }
        return Unit.INSTANCE;
    }
}
