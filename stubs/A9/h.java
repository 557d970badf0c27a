// Stand-in for RxJava's io scheduler.
package A9;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class h extends o9.i_2 {
    public h() {
        super(Schedulers.io());
    }
}
