// Stand-in for RxJava's Single under its shrunk name, handing on to a real RxJava 3 Single: d subscribeOn, b subscribe.
package o9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public class j_2 {
    public final Single<Object> real;

    public j_2(Single<Object> real) {
        this.real = real;
    }

    public j_2 d(i_2 scheduler) {
        return new j_2(real.subscribeOn(scheduler.real));
    }

    public final void b(SingleObserver<Object> observer) {
        real.subscribe(observer);
    }
}
