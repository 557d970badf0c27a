// Stand-in for kotlinx's coroutine builders under a shrunk name: c MainScope, v launch, w launch with defaults.
package ia;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class x_2 {
    private x_2() {
    }

    public static na.d_2 c() {
        return new na.d_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    public static n0_2 v(CoroutineScope scope, CoroutineContext context, w_2 start, Function2 block) {
        return new n0_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start.real(), block));
    }

    public static n0_2 w(CoroutineScope scope, CoroutineContext context, w_2 start, Function2 block, int mask) {
        return v(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }
}
