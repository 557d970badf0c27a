// Stand-in for Kotlin's Function3 under a shrunk name: e is invoke.
package U9;

import kotlin.jvm.functions.Function3;

public interface g_2 extends Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
