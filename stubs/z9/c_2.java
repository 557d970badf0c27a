// Stand-in for RxJava's Single.timer: emits 0 after the delay in ms.
package z9;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class c_2 extends o9.j_2 {
    public c_2(long delayMs, o9.i_2 scheduler) {
        super(Single.timer(delayMs, TimeUnit.MILLISECONDS, scheduler.real).map(v -> (Object) v));
    }
}
