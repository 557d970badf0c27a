/*
 * Passes the one value of an RxJava Single, as a BookmarkResult, to the target BookmarkPresenter's
 * deletionFinished unless it has been disposed first.
 */
package tasks;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** A disposable single observer; kind 1 ends a pending bookmark deletion with the reloaded list. */
public final class PendingTask implements SingleObserver<Object>, C9.a_2 {
    public final int kind;
    public final Object target;
    private Disposable upstream;
    private boolean disposed;

    public PendingTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public synchronized void onSubscribe(Disposable d) {
        upstream = d;
        // Disposal may come before subscription; then the upstream is cut as soon as it arrives.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object value) {
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Marked disposed under the lock, then delivered outside it, so a later dispose or a
            // second success delivers nothing and the presenter call runs without holding this
            // lock.
            disposed = true;
        }
        ((bookmark.BookmarkPresenter) target).deletionFinished((rows.BookmarkResult) value);
    }

    @Override
    public void onError(Throwable e) {
    }

    /** Disposes: the upstream stops and nothing more is delivered. */
    @Override
    public synchronized void a() {
        disposed = true;
        if (upstream != null) {
            upstream.dispose();
        }
    }
}
