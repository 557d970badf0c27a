// Stand-in for Compose's Recomposer under its shrunk name: runs recompositions on its context's dispatcher and effects in a scope of that context.
package W;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class v0_2 {
    public final CoroutineContext context;
    public final CoroutineScope scope;
    private volatile boolean closed;

    public v0_2(CoroutineContext context) {
        this.context = context;
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs work now, or on the context's dispatcher when it asks for a dispatch; nothing once closed or cancelled. */
    public void schedule(Runnable work) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (closed || (job != null && !job.isActive())) return;
        CoroutineDispatcher d = (CoroutineDispatcher) context.get(ContinuationInterceptor.Key);
        if (d != null && d.isDispatchNeeded(context)) {
            d.dispatch(context, work);
        } else {
            work.run();
        }
    }

    public void close() {
        closed = true;
    }
}
