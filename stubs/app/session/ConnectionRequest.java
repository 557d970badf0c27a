// Stand-in for Media3's player task: applies itself to the session's player wrapper.
package app.session;

public interface ConnectionRequest {
    void apply(SessionOptions options);
}
