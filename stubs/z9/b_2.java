// Stand-in for RxJava's Single operators: kind 0 flatMap (the function returns a Single), kind 1 map.
package z9;

import io.reactivex.rxjava3.core.Single;

public final class b_2 extends o9.j_2 {
    public b_2(o9.j_2 source, r9.c_2 function, int kind) {
        super(kind == 0 ? source.real.flatMap(v -> ((o9.j_2) function.apply(v)).real) : source.real.map(function));
    }
}
