/*
 * Snaps the given sheet state to Hidden when run; f builds a new instance directly, with the same
 * effect as going through o, and runs r on it with Unit.
 */
package sheet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides a bottom sheet. */
public final class SheetTask extends O9.j_2 implements U9.f_2 {
    public final T.I_2 sheetState;

    public SheetTask(T.I_2 sheetState, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return new SheetTask(sheetState, (Continuation) continuation).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new SheetTask(sheetState, completion);
    }

    @Override
    public final Object r(Object result) {
        // A failed incoming result is rethrown here, before the sheet is touched.
        ResultKt.throwOnFailure(result);
        sheetState.snapTo(T.b1.Hidden);
        return Unit.INSTANCE;
    }
}
