// Stand-in for RxJava's Exceptions: B rethrows fatal errors.
package a5;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    public static void B(Throwable e) {
        Exceptions.throwIfFatal(e);
    }
}
