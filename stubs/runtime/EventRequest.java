// Stand-in for the event transport's context: the backend an event goes to.
package runtime;

public final class EventRequest {
    public final String backendName;

    public EventRequest(String backendName) {
        this.backendName = backendName;
    }
}
