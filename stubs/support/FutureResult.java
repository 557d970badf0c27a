// Stand-in for Media3's sequenced future of a session result (Guava's AbstractFuture).
package support;

import com.google.common.util.concurrent.AbstractFuture;

public class FutureResult extends AbstractFuture implements ResultHandle {
    @Override
    public void resolve(Object result) {
        set(result);
    }

    /** Completes with permission denied (-4). */
    @Override
    public void reject() {
        set(new app.session.CommandResult(-4));
    }
}
