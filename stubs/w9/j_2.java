// Stand-in for RxJava's observeOn single observer: success and error reach the downstream on the scheduler.
package w9;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class j_2 implements SingleObserver<Object> {
    public final SingleObserver<Object> downstream;
    public final o9.i_2 scheduler;
    public final int kind;

    public j_2(SingleObserver downstream, o9.i_2 scheduler, int kind) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Unlike RxJava's observeOn, passes d itself, so disposing won't cancel an already
        // scheduled delivery.
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.real.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable e) {
        scheduler.real.scheduleDirect(() -> downstream.onError(e));
    }
}
