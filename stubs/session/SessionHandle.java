// Stand-in for Media3's MediaController; connect adds a listener.
package session;

import android.os.Bundle;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here binds to a session: connect only stores the listener, whereas Media3's controller
 * connects to the session itself.
 */
public class SessionHandle extends app.session.SessionHandle {
    public final List<SessionInfoHolder> listeners = new ArrayList<>();

    public SessionHandle(MediaSessionService context, app.session.TokenInfo token, Bundle connectionHints, app.session.PendingCommand listener, Looper looper, app.session.ControllerResult result) {
        super(context, token, connectionHints, listener, looper, result);
    }

    /** The same controller as built under the app-side name. */
    public SessionHandle(app.session.SessionHandle handle) {
        super(handle.context, handle.token, handle.connectionHints, handle.listener, handle.looper, handle.result);
    }

    public void connect(SessionInfoHolder listener) {
        listeners.add(listener);
    }
}
