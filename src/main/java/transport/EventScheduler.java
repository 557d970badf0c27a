/*
 * Schedules events asynchronously: schedule() returns at once after queuing a CallbackTask of kind
 * 0 on the executor. That task finds the request's backend in backendRegistry, prepares the
 * payload, stores it through the synchronizer and reports success or the error to the callback.
 */
package transport;

import runtime.SchedulerLogger;

import backend.BackendRegistry;

import workscheduler.WorkInitializer;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler implements Scheduler {

    public static final Logger LOGGER = Logger.getLogger(SchedulerLogger.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkInitializer workScheduler;
    public final EventStore store;
    public final SynchronizationGuard synchronizer;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, WorkInitializer workScheduler, EventStore store, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.store = store;
        this.synchronizer = synchronizer;
    }

    @Override
    public void schedule(runtime.EventRequest request, runtime.EventPayload payload, callbacks.ResultCallback callback) {
        // The arguments go in the order request, callback, payload, which is the order the kind 0
        // branch of CallbackTask casts them in.
        executor.execute(new CallbackTask(this, request, callback, payload, 0));
    }
}
