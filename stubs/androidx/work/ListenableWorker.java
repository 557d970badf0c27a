// Stand-in for WorkManager's ListenableWorker: a unit of background work and its Result.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final java.util.UUID getId() {
        return params.id;
    }

    public abstract ListenableFuture<Result> startWork();

    /** The outcome of a run: success, failure or retry. */
    public static final class Result {
        /**
         * No output Data, unlike WorkManager's Result, whose success and failure can carry some.
         */
        private final String outcome;

        private Result(String outcome) {
            this.outcome = outcome;
        }

        public static Result success() {
            return new Result("Success");
        }

        public static Result failure() {
            return new Result("Failure");
        }

        public static Result retry() {
            return new Result("Retry");
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Result && ((Result) o).outcome.equals(outcome);
        }

        @Override
        public int hashCode() {
            return outcome.hashCode();
        }

        @Override
        public String toString() {
            return outcome;
        }
    }
}
