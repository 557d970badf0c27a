// Stand-in for Media3's SessionCommands.
package session;

public class PlayerState extends app.session.PlayerState {
    public PlayerState(metadata.ConfigSet keys) {
        super(keys);
    }
}
