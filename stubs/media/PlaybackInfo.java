// Stand-in for Media3's Player.Commands.
package media;

public final class PlaybackInfo {
    public final int[] commands;

    public PlaybackInfo(int... commands) {
        this.commands = commands;
    }
}
