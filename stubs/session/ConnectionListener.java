// Stand-in for Media3's check of a callback's library result: a success must carry an item.
package session;

import async.PendingTask;

import com.google.common.base.Preconditions;

public final class ConnectionListener implements Runnable {
    public final SessionRegistry registry;
    public final PendingTask future;
    public final ControllerInfoKey controller;
    public final int kind;

    public ConnectionListener(SessionRegistry registry, PendingTask future, ControllerInfoKey controller, int kind) {
        this.registry = registry;
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result = SessionRegistry.getDoneResult(future);
        if (result instanceof ConnectionState && ((ConnectionState) result).resultCode == 0) {
            Preconditions.checkNotNull(((ConnectionState) result).value, "LibraryResult must have a value on success");
        }
    }
}
