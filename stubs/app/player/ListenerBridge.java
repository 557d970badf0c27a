// Stand-in for Media3's player component listener.
package app.player;

public final class ListenerBridge {
    public final PlayerCore owner;

    public ListenerBridge(PlayerCore owner) {
        this.owner = owner;
    }
}
