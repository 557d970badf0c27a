// Stand-in for Media3's MediaControllerHolder: a future of the connected controller (Guava's AbstractFuture).
package app.session;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public class ControllerResult extends AbstractFuture implements async.CompletableTask {
    public final Looper looper;

    public ControllerResult(Looper looper) {
        this.looper = looper;
    }

    public void setController(SessionHandle handle) {
        if (handle.controller.isConnected()) {
            set(handle);
        } else {
            setException(new SecurityException("Session rejected the connection request."));
        }
    }
}
