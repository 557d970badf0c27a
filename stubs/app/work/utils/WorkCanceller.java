// Stand-in for WorkManager's CancelWorkRunnable.cancel: marks the spec cancelled and stops its worker.
package app.work.utils;

import app.work.runtime.WorkManagerCore;

public final class WorkCanceller {
    public static final int CANCELLED = 5;

    /**
     * Marks only this spec, whatever its state, unlike WorkManager, which cancels only unfinished
     * specs and their unfinished dependents.
     */
    public static void cancel(WorkManagerCore core, String workSpecId) {
        core.database.u().setState(CANCELLED, workSpecId);
        core.processor.stopWork(workSpecId);
    }
}
