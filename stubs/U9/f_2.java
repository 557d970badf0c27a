// Stand-in for Kotlin's Function2 under a shrunk name: f is invoke.
package U9;

import kotlin.jvm.functions.Function2;

public interface f_2 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
