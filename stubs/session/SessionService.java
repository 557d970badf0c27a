// Stand-in for Media3's MediaNotificationManager with the service callbacks it makes.
package session;

import androidx.media3.session.MediaSessionService;

import java.util.concurrent.Executor;

public class SessionService extends app.session.SessionService {
    public final Monitor controllerMonitor;

    public SessionService(MediaSessionService service, Executor executor, Monitor controllerMonitor) {
        super(service, executor);
        this.controllerMonitor = controllerMonitor;
    }

    /** Whether a controller is kept for the session. */
    public boolean isPending(ControllerKey session) {
        return controllers.containsKey(session);
    }

    /** Stand-in for the service side: notification update and session removal. */
    public interface Monitor {
        void update(ControllerKey session, boolean startInForeground);

        void removeController(ControllerKey session);
    }
}
