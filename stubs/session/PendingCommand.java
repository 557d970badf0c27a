// Stand-in for Media3's queued controller command (ConnectedControllersManager.AsyncCommand).
package session;

public class PendingCommand extends app.session.PendingCommand {
    public final Runnable command;

    public PendingCommand(Runnable command) {
        this.command = command;
    }
}
