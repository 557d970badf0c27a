// Stand-in for Media3's session helper that applies a player task to the player wrapper.
package app.session;

public final class SessionDispatch {
    private SessionDispatch() {
    }

    public static void apply(SessionOptions options, ConnectionRequest request) {
        request.apply(options);
    }
}
