/*
 * A suspend block run when the page type changes: f copies it through o and runs r, which saves
 * the new value, logs the old and new values, and finishes the activity.
 */
package app.pageselect;

import com.hiwaselah.salafe.pageselect.PageSelectActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stores the newly chosen page type in the settings and closes the page-type screen. */
public final class PageSelectionTask extends O9.j_2 implements U9.f_2 {
    public final PageSelectActivity activity;
    public final String oldValue;
    public final String newValue;

    public PageSelectionTask(PageSelectActivity activity, String oldValue, String newValue, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((PageSelectionTask) o((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new PageSelectionTask(activity, oldValue, newValue, completion);
    }

    @Override
    public Object r(Object result) {
        ResultKt.throwOnFailure(result);
        // apply updates the in-memory preferences at once and writes to disk later, so readers
        // after this already see the new type. The value is stored before the screen closes.
        activity.quranSettings.setSelectedValue(newValue);
        Pa.c_2.a.b("Page type changed from " + oldValue + " to " + newValue);
        activity.finish();
        return Unit.INSTANCE;
    }
}
