// Stand-in for WorkManager's CoroutineWorker: runs the suspending doWork on Dispatchers.Default.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(Continuation<? super Result> continuation);

    @Override
    public final ListenableFuture<Result> startWork() {
        // Cancelling this future leaves doWork running, whereas CoroutineWorker cancels its job
        // then.
        SettableFuture<Result> result = SettableFuture.create();
        FutureKt.<Result>future(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> doWork((Continuation<? super Result>) continuation))
                .whenComplete((value, error) -> {
                    if (error != null) {
                        result.setException(error);
                    } else {
                        result.set(value);
                    }
                });
        return result;
    }
}
