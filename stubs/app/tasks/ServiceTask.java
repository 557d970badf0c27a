// Stand-in for Media3's notification-manager lambda run when a controller future completes; kind 10 is CallbackTask 10.
package app.tasks;

import app.session.PendingCommand;
import session.SessionInfoHolder;
import session.SessionService;
import transport.CallbackTask;

public final class ServiceTask implements Runnable {
    final CallbackTask task;

    /** command is the controller listener of the session (key); CallbackTask 10 reads it as a SessionInfoHolder. */
    public ServiceTask(Object service, Object controllerFuture, Object command, Object key, int kind) {
        PendingCommand listener = (PendingCommand) command;
        Object holder = new SessionInfoHolder(((SessionService) listener.manager).controllerMonitor, (session.ControllerKey) listener.session);
        this.task = new CallbackTask(service, controllerFuture, holder, key, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
