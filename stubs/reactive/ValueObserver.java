// Stand-in for RxJava's Observer without completion.
package reactive;

import disposables.Releasable;

public interface ValueObserver {
    void onSubscribe(Releasable releasable);

    void onNext(Object value);

    void onError(Throwable error);
}
