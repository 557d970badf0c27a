// Stand-in for the event transport's event store.
package persistence;

public interface EventStore {
    void persist(runtime.EventRequest request, runtime.EventPayload payload);
}
