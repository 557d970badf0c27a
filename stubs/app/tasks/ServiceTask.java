// Stand-in for Media3's notification-manager lambda run when a controller future completes; kind 10 is CallbackTask 10.
package app.tasks;

import transport.CallbackTask;

public final class ServiceTask implements Runnable {
    final CallbackTask task;

    public ServiceTask(Object service, Object controllerFuture, Object command, Object key, int kind) {
        this.task = new CallbackTask(service, controllerFuture, command, key, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
