// Stand-in for RxJava's Observable.error with an error supplier.
package y9;

import io.reactivex.rxjava3.core.Observable;

public final class f_2 extends o9.e_2 {
    public f_2(int kind, t9.a_2 error) {
        super(Observable.error(error));
    }
}
