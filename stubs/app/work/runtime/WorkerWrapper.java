// Stand-in for WorkManager's WorkerWrapper: runs a work block, its future says whether to reschedule.
package app.work.runtime;

import app.futures.FutureHolder;
import workmodel.WorkSpec;

import java.util.concurrent.Callable;

public final class WorkerWrapper implements Runnable {
    public final WorkSpec workSpec;
    public final FutureHolder<Boolean> future = new FutureHolder<>();
    final Callable<Boolean> work;

    public WorkerWrapper(WorkSpec workSpec, Callable<Boolean> work) {
        this.workSpec = workSpec;
        this.work = work;
    }

    @Override
    public void run() {
        try {
            future.delegate.set(work.call());
        } catch (Throwable e) {
            future.delegate.setException(e);
        }
    }

    /** Stopped work finishes without reschedule. */
    public void interrupt() {
        // Resolves false and leaves the work running, unlike WorkManager, which reschedules an
        // unfinished spec.
        future.delegate.set(false);
    }
}
