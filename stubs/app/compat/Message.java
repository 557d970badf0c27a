// Stand-in for the media library's DRM request task (id, retry flag, start time, request).
package app.compat;

public final class Message {
    public final long id;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final Object request;

    public Message(long id, boolean allowRetry, long startTimeMs, Object request) {
        this.id = id;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
