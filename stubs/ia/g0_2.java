// Stand-in for kotlinx's JobSupport under a shrunk name: y updates the parent handle.
package ia;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Only a parent handle is kept, and nothing here tracks completion, cancellation or children as
 * kotlinx's JobSupport does.
 */
public class g0_2 implements a0_2 {
    public static final AtomicReferenceFieldUpdater<g0_2, Object> y =
            AtomicReferenceFieldUpdater.newUpdater(g0_2.class, Object.class, "parentHandle");
    public volatile Object parentHandle;

    public g0_2(a0_2 parent) {
        if (parent != null) parentHandle = (k) () -> parent;
    }

    @Override
    public M9.h getKey() {
        return s_2.y;
    }

    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == s_2.y ? (E) this : null;
    }

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
        return op.invoke(initial, this);
    }

    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == s_2.y ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
