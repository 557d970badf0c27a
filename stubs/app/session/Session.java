// Stand-in for Media3's MediaSessionLegacyStub: runs player tasks for legacy controllers.
package app.session;

import app.legacy.RemoteUser;

public class Session {
    public final SessionRegistry registry;
    public boolean playWhenReady;

    public Session(SessionRegistry registry) {
        this.registry = registry;
    }

    /** The task runs only while the session is not released. */
    public void dispatch(int playerCommand, Runnable task, RemoteUser remote, boolean interactionFinished) {
        // Runs the task at once, unlike Media3, which posts it to the session handler and first
        // checks that the controller may use the command.
        if (!registry.isReleased()) {
            task.run();
        }
    }
}
