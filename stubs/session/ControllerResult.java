// Stand-in for Media3's MediaControllerHolder: a future of the connected controller (Guava's AbstractFuture).
package session;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public class ControllerResult extends AbstractFuture implements async.CompletableTask {
    public final Looper looper;

    public ControllerResult(Looper looper) {
        this.looper = looper;
    }

    /** Completes with the controller as the session side reads it, or fails if the session rejected it. */
    public void setController(app.session.SessionHandle handle) {
        if (handle.controller.isConnected()) {
            set(handle instanceof SessionHandle ? handle : new SessionHandle(handle));
        } else {
            setException(new SecurityException("Session rejected the connection request."));
        }
    }
}
