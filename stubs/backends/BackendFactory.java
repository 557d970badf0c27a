// Stand-in for the event transport's backend, which decorates an event before it is stored.
package backends;

public interface BackendFactory {
    runtime.EventPayload prepare(runtime.EventPayload payload);
}
