// Stand-in for RxJava's Observable.map.
package y9;

public final class p_2 extends o9.e_2 {
    public p_2(o9.e_2 source, r9.c_2 function, int kind) {
        super(source.real.map(function));
    }
}
