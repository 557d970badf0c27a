// Stand-in for RxJava's Scheduler under its shrunk name, handing on to a real RxJava 3 scheduler.
package o9;

import io.reactivex.rxjava3.core.Scheduler;

public class i_2 {
    public final Scheduler real;

    public i_2(Scheduler real) {
        this.real = real;
    }
}
