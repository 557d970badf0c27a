// Stand-in for Media3's MediaSessionStub as the app-side name knows it: its lock and session.
package app.session;

public class SessionImpl {
    public final support.SessionLock sessionLock;
    public final SessionRegistry handler;

    public SessionImpl(support.SessionLock sessionLock, SessionRegistry handler) {
        this.sessionLock = sessionLock;
        this.handler = handler;
    }
}
