// Stand-in for Media3's ConnectedControllersManager: the commands each connected controller may use.
package app.legacy;

import app.session.ControllerInfoKey;
import app.session.PlayerState;

import java.util.LinkedHashMap;

public class SessionLock {
    public final Object lock = new Object();
    /** Session commands per connected controller. */
    public final LinkedHashMap<Object, PlayerState> commands = new LinkedHashMap<>();

    public boolean allows(ControllerInfoKey controller, int commandCode) {
        synchronized (lock) {
            PlayerState state = commands.get(controller);
            return state != null && state.hasCode(commandCode);
        }
    }
}
