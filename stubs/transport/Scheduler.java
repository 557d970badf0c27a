// Stand-in for the event transport's scheduler interface.
package transport;

public interface Scheduler {
    void schedule(runtime.EventRequest request, runtime.EventPayload payload, callbacks.ResultCallback callback);
}
