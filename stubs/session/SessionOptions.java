// Stand-in for Media3's PlayerWrapper: the player info and commands it reports.
package session;

import media.PlaybackInfo;

public class SessionOptions extends app.session.SessionOptions {
    public ControllerCallback playerInfo;
    public PlaybackInfo commands;

    public SessionOptions(ControllerCallback playerInfo, PlaybackInfo commands) {
        this.playerInfo = playerInfo;
        this.commands = commands;
    }

    public ControllerCallback getPlayerInfo() {
        return playerInfo;
    }

    public PlaybackInfo getPlaybackInfo() {
        return commands;
    }
}
