/*
 * A coroutine step that never suspends: r toggles the clicked row through the view model and
 * returns Unit in one pass.
 */
package downloadtasks;

import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import model.SuraItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A click on a row toggles the row's selection. */
public final class SuraClickTask extends O9.j_2 implements U9.f_2 {
    public final SheikhAudioDownloadsActivity activity;
    public final SuraItem item;
    public int label;

    public SuraClickTask(SheikhAudioDownloadsActivity activity, SuraItem item, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Runs a fresh copy bound to the given continuation at once.
        return new SuraClickTask(activity, item, (Continuation) continuation).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new SuraClickTask(activity, item, completion);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label still moves to 1, so a repeated r on this task does not toggle twice.
            label = 1;
            activity.getViewModel().toggle(item);
        }
        return Unit.INSTANCE;
    }
}
