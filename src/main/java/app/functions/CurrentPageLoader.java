/*
 * A suspend block: f copies it through o with the given completion and runs r at once, and r
 * returns the source's page without ever suspending.
 */
package app.functions;

import app.quran.CurrentPageSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Suspend block that reads the current page; -1 when there is none. */
public final class CurrentPageLoader extends O9.j_2 implements U9.f_2 {
    public final CurrentPageSource source;

    public CurrentPageLoader(CurrentPageSource source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((CurrentPageLoader) o((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new CurrentPageLoader(source, completion);
    }

    @Override
    public Object r(Object result) {
        // Rethrows a failure passed in as the result before the page is read.
        ResultKt.throwOnFailure(result);
        return source.getCurrentPage();
    }
}
