// Stand-in for Media3's library-result step after a callback's future: passes the result on unless the session is released.
package session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConnectionTask implements AsyncFunction<Object, Object> {
    public final SessionImpl session;
    public final int kind;

    public ConnectionTask(SessionImpl session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object result) {
        return session.registry.isReleased() ? Futures.immediateCancelledFuture() : Futures.immediateFuture(result);
    }
}
