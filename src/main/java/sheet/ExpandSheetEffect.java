/*
 * Snaps the given sheet state to Expanded and only then sets the flag to true; f makes a fresh
 * copy through o and runs r on it with Unit.
 */
package sheet;

import T.I_2;
import T.b1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The sheet effect: expands the sheet, then sets the flag that lets a later partial expansion call back. */
public final class ExpandSheetEffect extends O9.j_2 implements U9.f_2 {
    public final I_2 sheetState;
    public final W.W_2 flag;

    public ExpandSheetEffect(I_2 sheetState, W.W_2 flag, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.flag = flag;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((ExpandSheetEffect) o((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new ExpandSheetEffect(sheetState, flag, completion);
    }

    @Override
    public Object r(Object result) {
        ResultKt.throwOnFailure(result);
        // Order matters: a failed result or a throwing snapTo leaves the flag unchanged, so it
        // never reads true before the sheet is expanded.
        sheetState.snapTo(b1.Expanded);
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
