// Stand-in for Guava's Futures.addCallback listener; kind 0 hands the outcome to a FutureCallback.
package app.concurrent;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackListener implements Runnable {
    public final int kind;
    public final Future<?> future;
    public final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public CallbackListener(int kind, Future<?> future, FutureCallback<?> callback) {
        this.kind = kind;
        this.future = future;
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
