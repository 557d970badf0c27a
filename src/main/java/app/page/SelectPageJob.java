/*
 * Coroutine step that, for a selected page, runs the optional beforeSelect callback, publishes the
 * page to the model and extends the controller's pending range. f builds a fresh job carrying the
 * page through o and then runs r on it with Unit.
 */
package app.page;

import kotlin.Unit;

import O9.j_2;

import U9.f_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SelectPageJob extends j_2 implements f_2 {
    public int page;
    public final PageController controller;

    public SelectPageJob(PageController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int value = ((Number) o).intValue();
        SelectPageJob job = (SelectPageJob) o((Continuation) o1, value);
        Unit unit = Unit.INSTANCE;
        job.r(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object o) {
        SelectPageJob job = new SelectPageJob(this.controller, continuation);
        job.page = ((Number) o).intValue();
        return job;
    }

    // Publishes the selected page and widens the pending page range to include it.
    @Override
    public final Object r(Object o) {
        // A failed result passed in is rethrown before any state changes.
        ResultKt.throwOnFailure(o);
        int selected = this.page;
        PageController pageController = this.controller;
        PageEvents model = pageController.model;
        C9.a_2 callback = model.beforeSelect;
        if (callback != null) {
            callback.a();
        }
        model.selectedPages.publish(Integer.valueOf(selected));
        PageState state = pageController.state;
        Page next;
        // From NoPage, selecting 2 gives Page(2, 2, 2). From Page(3, 5, 4), selecting 7 gives
        // Page(3, 7, 7), keeping the old minimum.
        if (Intrinsics.areEqual(state, NoPage.INSTANCE)) {
            next = new Page(selected, selected, selected);
        } else {
            if (!(state instanceof Page)) {
                // Any other PageState subtype fails here rather than being silently kept.
                throw new NoWhenBranchMatchedException();
            }
            Page current = (Page) state;
            next = new Page(Math.min(selected, current.minPage), Math.max(selected, current.maxPage), selected);
        }
        pageController.state = next;
        return Unit.INSTANCE;
    }
}
