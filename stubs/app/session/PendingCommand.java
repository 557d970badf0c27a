// Stand-in for Media3's notification manager controller listener.
package app.session;

import androidx.media3.session.MediaSessionService;

public class PendingCommand {
    public SessionService manager;
    public MediaSessionService service;
    public ControllerKey session;

    protected PendingCommand() {
    }

    public PendingCommand(SessionService manager, MediaSessionService service, ControllerKey session) {
        this.manager = manager;
        this.service = service;
        this.session = session;
    }
}
