// Stand-in for the state runner's recomposer job: stays active until its scope is cancelled, then disposes the composition, closes the recomposer and drops the observer handle.
package w4;

import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class f_2 extends O9.j_2 implements U9.f_2 {
    public final W.v0_2 recomposer;
    public final W.t_2 composition;
    public final Ref.ObjectRef snapshotHandle;
    private int label;

    public f_2(W.v0_2 recomposer, W.t_2 composition, Ref.ObjectRef snapshotHandle, Continuation completion) {
        super(2, completion);
        this.recomposer = recomposer;
        this.composition = composition;
        this.snapshotHandle = snapshotHandle;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((f_2) o((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new f_2(recomposer, composition, snapshotHandle, completion);
    }

    @Override
    public Object r(Object result) {
        if (label == 0) {
            label = 1;
            Object r = DelayKt.awaitCancellation(this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        }
        composition.dispose();
        recomposer.close();
        if (snapshotHandle.element != null) ((g0.i_2) snapshotHandle.element).dispose();
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
