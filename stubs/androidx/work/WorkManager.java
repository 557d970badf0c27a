// Stand-in for WorkManager: runs each enqueued request's worker at once and hands back its result.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class WorkManager {
    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    /** Builds the worker through its (Context, WorkerParameters) constructor and starts it. */
    public ListenableFuture<ListenableWorker.Result> enqueue(OneTimeWorkRequest request) {
        // Runs the worker now on the caller's thread; WorkManager schedules it and returns an
        // Operation.
        try {
            ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id));
            return worker.startWork();
        } catch (ReflectiveOperationException e) {
            return Futures.immediateFailedFuture(e.getCause() != null ? e.getCause() : e);
        }
    }
}
