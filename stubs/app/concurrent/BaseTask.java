// Stand-in for a resolvable future; Guava's AbstractFuture does the work and state mirrors its outcome.
package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class BaseTask<V> extends AbstractFuture<V> implements ObservableTask<V> {
    /** null while pending; then the value, the failure, or a Cancellation. */
    public volatile Object state;

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            state = new Cancellation(wasInterrupted());
            return;
        }
        try {
            state = com.google.common.util.concurrent.Futures.getDone(this);
        } catch (ExecutionException e) {
            state = e.getCause();
        }
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
