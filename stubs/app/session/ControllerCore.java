// Stand-in for Media3's MediaControllerImplBase: connected while it holds a remote session.
package app.session;

import app.concurrent.ObservableTask;
import app.concurrent.ResultTask;

public class ControllerCore {
    public RemoteSession remoteSession;
    public PlayerState commands = PlayerState.EMPTY;

    public ControllerCore(TokenInfo token) {
        if (token.impl instanceof RemoteSession) {
            remoteSession = (RemoteSession) token.impl;
            commands = remoteSession.commands();
        }
    }

    public boolean isConnected() {
        return remoteSession != null;
    }

    /** Without a remote session the command is denied (-4), as the library does. */
    public ObservableTask sendCommand(RemoteSession session, Object task, boolean addToPending) {
        return session == null ? new ResultTask(new CommandResult(-4)) : session.send(task);
    }
}
