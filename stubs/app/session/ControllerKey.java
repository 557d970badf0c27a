// Stand-in for Media3's MediaSession, the key a notification manager keeps controllers under.
package app.session;

public class ControllerKey {
    public final SessionRegistry session;

    public ControllerKey(SessionRegistry session) {
        this.session = session;
    }
}
