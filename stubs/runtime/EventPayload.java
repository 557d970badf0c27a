// Stand-in for the event transport's internal event: a name and its encoded bytes.
package runtime;

public final class EventPayload {
    public final String name;
    public final byte[] bytes;

    public EventPayload(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
