// Stand-in for Media3's MediaNotificationManager: controllers per session, run on its executor.
package app.session;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class SessionService {
    public final HashMap controllers = new HashMap();
    public final MediaSessionService service;
    public final Executor executor;

    public SessionService(MediaSessionService service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
