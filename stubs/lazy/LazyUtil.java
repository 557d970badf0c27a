// Stand-in for Kotlin's lazy { }.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import values.LazyValue;

public final class LazyUtil {
    public static LazyValue of(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
