/*
 * A coroutine step: r passes the given suras to the view model's select, then calls the manager's
 * suspending startPending for the screen's reciter with itself as the continuation. label makes a
 * resumed r return Unit without starting again.
 */
package downloadtasks;

import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import java.util.List;

import viewmodel.DownloadsViewModel;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Downloads suras of the screen's reciter: a range of numbers, or the selected rows. */
public final class DownloadSurasTask extends O9.j_2 implements U9.f_2 {
    public final SheikhAudioDownloadsActivity activity;
    public final List<?> suras;
    public int label;

    public DownloadSurasTask(SheikhAudioDownloadsActivity activity, List<?> suras, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.suras = suras;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // f builds a fresh task on the given continuation and runs it; o builds one without
        // running it.
        return new DownloadSurasTask(activity, suras, (Continuation) continuation).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new DownloadSurasTask(activity, suras, completion);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            DownloadsViewModel viewModel = activity.getViewModel();
            viewModel.select(suras);
            Object started = viewModel.manager.startPending(viewModel.qariId, this);
            // A suspended start returns the marker so the caller waits; on resume, label 1 skips
            // straight to Unit.
            if (started == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return started;
            }
        }
        return Unit.INSTANCE;
    }
}
