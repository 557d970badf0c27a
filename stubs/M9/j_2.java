// Stand-in for Kotlin's coroutine contexts under a shrunk name: wraps a real context; x is the empty one.
package M9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class j_2 implements i_2 {
    public static final j_2 x = new j_2(EmptyCoroutineContext.INSTANCE);
    public final CoroutineContext context;

    public j_2(CoroutineContext context) {
        this.context = context;
    }

    public static i_2 of(CoroutineContext c) {
        return c instanceof i_2 ? (i_2) c : new j_2(c);
    }

    public <E extends Element> E get(Key<E> key) { return context.get(key); }
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return context.fold(initial, op); }
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other instanceof j_2 ? ((j_2) other).context : other);
    }
    public CoroutineContext minusKey(Key<?> key) { return context.minusKey(key); }
    public String toString() { return context.toString(); }
}
