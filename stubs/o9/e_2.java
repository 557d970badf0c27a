// Stand-in for RxJava's Observable under its shrunk name, handing on to a real RxJava 3 Observable: c fromArray, i subscribeOn.
package o9;

import io.reactivex.rxjava3.core.Observable;

public class e_2 {
    public final Observable<Object> real;

    public e_2(Observable<Object> real) {
        this.real = real;
    }

    public static e_2 c(Object... items) {
        return new e_2(Observable.fromArray(items));
    }

    public e_2 i(i_2 scheduler) {
        return new e_2(real.subscribeOn(scheduler.real));
    }
}
