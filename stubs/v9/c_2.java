// Stand-in for RxJava's Completable.subscribeOn.
package v9;

public final class c_2 extends a_2 {
    public c_2(a_2 source, o9.i_2 scheduler) {
        super(source.real.subscribeOn(scheduler.real));
    }
}
