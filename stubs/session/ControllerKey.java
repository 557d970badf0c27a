// Stand-in for Media3's MediaSession.
package session;

public class ControllerKey extends app.session.ControllerKey {
    public ControllerKey(app.session.SessionRegistry session) {
        super(session);
    }
}
