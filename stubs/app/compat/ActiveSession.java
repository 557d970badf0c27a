// Stand-in for Media3's DRM session; this one only carries a state and an error.
package app.compat;

public class ActiveSession {
    public static final int STATE_ERROR = 1;
    public final int state;
    public final Exception error;

    public ActiveSession(int state, Exception error) {
        this.state = state;
        this.error = error;
    }
}
