// Stand-in for CallbackToFutureAdapter.Completer: resolves its FutureHolder.
package app.futures;

/**
 * Keeps its future after resolving and has no finalizer failing an unset future, unlike AndroidX's
 * Completer.
 */
public final class Completer {
    public final FutureHolder<Object> future;

    public Completer(FutureHolder<Object> future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.setException(error);
    }
}
