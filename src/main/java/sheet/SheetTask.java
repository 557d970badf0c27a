package sheet;

import kotlin.ResultKt;
import kotlin.Unit;

/** Hides a bottom sheet. */
public final class SheetTask extends O9.j_2 implements U9.f_2 {
    public final T.I_2 sheetState;

    public SheetTask(T.I_2 sheetState, M9.d_2 completion) {
        super(2, completion);
        this.sheetState = sheetState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return new SheetTask(sheetState, (M9.d_2) continuation).r(Unit.INSTANCE);
    }

    @Override
    public final M9.d_2 o(M9.d_2 completion, Object value) {
        return new SheetTask(sheetState, completion);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        sheetState.snapTo(T.b1.Hidden);
        return Unit.INSTANCE;
    }
}
