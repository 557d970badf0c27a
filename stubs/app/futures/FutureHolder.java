// Stand-in for CallbackToFutureAdapter's SafeFuture: a Guava settable future behind "delegate".
package app.futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureHolder<V> extends ForwardingListenableFuture<V> {
    public final SettableFuture<V> delegate = SettableFuture.create();

    @Override
    protected ListenableFuture<V> delegate() {
        return delegate;
    }
}
