// Stand-in for Media3's SessionCommands: the set of allowed session commands.
package app.session;

public class PlayerState {
    public static final PlayerState EMPTY = new PlayerState(new metadata.ConfigSet());
    public final metadata.ConfigSet keys;

    public PlayerState(metadata.ConfigSet keys) {
        this.keys = keys;
    }

    public boolean hasCode(int code) {
        for (Object key : keys) {
            if (((MediaSessionKey) key).code == code) return true;
        }
        return false;
    }
}
