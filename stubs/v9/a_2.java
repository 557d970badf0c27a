// Stand-in for RxJava's Completable.fromAction, handing on to a real Completable.
package v9;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;

public class a_2 {
    public final Completable real;

    public a_2(Action action) {
        this(Completable.fromAction(action));
    }

    protected a_2(Completable real) {
        this.real = real;
    }
}
