// Stand-in for Media3's MediaSessionStub: the session's binder with its connected and pending controllers.
package session;

import android.os.Binder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConnectionStub extends Binder {
    public final support.SessionLock connectedControllers;
    public final Set<Object> pendingControllers = Collections.synchronizedSet(new HashSet<>());

    public ConnectionStub(support.SessionLock connectedControllers) {
        this.connectedControllers = connectedControllers;
    }

    /** The player info as it is sent to controllers. */
    public ControllerCallback wrapPlayerInfo(ControllerCallback playerInfo) {
        return playerInfo;
    }
}
