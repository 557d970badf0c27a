// Stand-in for RxJava's computation scheduler.
package A9;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class d_2 extends o9.i_2 {
    public d_2() {
        super(Schedulers.computation());
    }
}
