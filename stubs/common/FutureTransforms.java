// Stand-in for Media3's future helpers: chain hands on to Guava's Futures.transformAsync.
package common;

import async.PendingTask;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class FutureTransforms {
    private FutureTransforms() {
    }

    public static PendingTask chain(PendingTask input, AsyncFunction function) {
        final ListenableFuture chained = Futures.transformAsync(input, function, MoreExecutors.directExecutor());
        return new PendingTask() {
            {
                setFuture(chained);
            }
        };
    }
}
