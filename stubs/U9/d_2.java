// Stand-in for Kotlin's Function1 under a shrunk name: a is invoke.
package U9;

import kotlin.jvm.functions.Function1;

public interface d_2 extends Function1<Object, Object> {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
