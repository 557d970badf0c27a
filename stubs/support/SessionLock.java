// Stand-in for Media3's ConnectedControllersManager: connected controllers, their sequence numbers and command queue.
package support;

import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.HashMap;

import media.PlaybackInfo;
import sequencing.SequenceCounter;
import session.ControllerInfoKey;
import session.MediaSessionKey;
import session.PendingCommand;
import session.PlayerState;

public class SessionLock extends app.legacy.SessionLock {
    public final HashMap<Object, IBinder> binders = new HashMap<>();
    public final HashMap<Object, SequenceCounter> counters = new HashMap<>();
    public final HashMap<Object, PlaybackInfo> playerCommands = new HashMap<>();
    /**
     * One queue shared by all controllers and filled without the lock, whereas Media3 keeps a
     * command queue per connected controller.
     */
    public final ArrayDeque<PendingCommand> pendingCommands = new ArrayDeque<>();

    public void addPendingCommand(PendingCommand command) {
        pendingCommands.add(command);
    }

    public boolean isConnected(ControllerInfoKey controller) {
        synchronized (lock) {
            return commands.containsKey(controller);
        }
    }

    /** A controller added again keeps its record and only gets the new commands. */
    public void addController(IBinder binder, ControllerInfoKey controller, PlayerState sessionCommands, PlaybackInfo players) {
        synchronized (lock) {
            if (!commands.containsKey(controller)) {
                binders.put(controller, binder);
                counters.put(controller, new SequenceCounter());
            }
            commands.put(controller, sessionCommands);
            playerCommands.put(controller, players);
        }
    }

    public SequenceCounter getSequenceCounter(ControllerInfoKey controller) {
        synchronized (lock) {
            return counters.get(controller);
        }
    }

    public boolean hasCommand(ControllerInfoKey controller, int commandCode) {
        return allows(controller, commandCode);
    }

    public boolean hasSessionCommand(ControllerInfoKey controller, MediaSessionKey command) {
        synchronized (lock) {
            app.session.PlayerState state = commands.get(controller);
            return state != null && state.keys.contains(command);
        }
    }
}
