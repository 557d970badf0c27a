// Stand-in for RxJava's DisposableHelper.setOnce.
package helpers;

import disposables.Releasable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseHelper {
    /** Stores the first releasable; a later one is released and reported. */
    public static boolean setOnce(AtomicReference<Releasable> field, Releasable releasable) {
        // This stub reports every refused releasable, while RxJava skips the report when the field
        // already holds its disposed marker.
        if (field.compareAndSet(null, releasable)) {
            return true;
        }
        releasable.release();
        RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        return false;
    }
}
