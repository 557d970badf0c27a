/*
 * A coroutine step for the downloads screen. r first hands an empty list to the view model's
 * selection, then calls the manager's suspending deleteDownloads for the screen's reciter with the
 * chosen suras and database flag, passing itself as the continuation. label marks that the call
 * was made, so a resumed r returns Unit without deleting again.
 */
package downloadtasks;

import com.quran.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import java.util.ArrayList;

import viewmodel.DownloadsViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Deletes the selected suras (and the database when selected) and ends the selection. */
public final class DeleteSelectionTask extends O9.j_2 implements U9.f_2 {
    public final SheikhAudioDownloadsActivity activity;
    public final ArrayList<Integer> suras;
    public final boolean database;
    public int label;

    public DeleteSelectionTask(SheikhAudioDownloadsActivity activity, ArrayList<Integer> suras, boolean database,
            Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.suras = suras;
        this.database = database;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Builds a fresh task on the given continuation and runs it at once.
        return new DeleteSelectionTask(activity, suras, database, (Continuation) continuation).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new DeleteSelectionTask(activity, suras, database, completion);
    }

    @Override
    public final Object r(Object result) {
        // Rethrows if resumed with a failure, such as an exception from the delete.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            DownloadsViewModel viewModel = activity.getViewModel();
            viewModel.selection.i(null, CollectionsKt.emptyList());
            Object deleted = viewModel.manager.deleteDownloads(viewModel.qariId, suras, database, this);
            // The suspension marker goes up unchanged; when the delete ends, r runs again with
            // label 1 and returns Unit.
            if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return deleted;
            }
        }
        return Unit.INSTANCE;
    }
}
