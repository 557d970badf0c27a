// Stand-in for Media3's MediaSessionStub: its lock and the session it serves.
package session;

public class SessionImpl extends app.session.SessionImpl {
    public final SessionRegistry registry;
    public final SessionRegistry policySource;

    public SessionImpl(support.SessionLock sessionLock, SessionRegistry registry) {
        super(sessionLock, registry);
        this.registry = registry;
        this.policySource = registry;
    }
}
