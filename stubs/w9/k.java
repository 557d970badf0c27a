// Stand-in for RxJava's Completable.andThen(Single): the Single runs once the Completable is done.
package w9;

public final class k extends o9.j_2 {
    public k(int kind, o9.j_2 next, v9.a_2 first) {
        super(first.real.andThen(next.real));
    }
}
