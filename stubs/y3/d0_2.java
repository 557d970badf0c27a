// Stand-in for Media3's MediaSessionImpl: its player (t) and setting media items (x), kept as the last request.
package y3;

import com.google.common.util.concurrent.Futures;

public class d0_2 {
    /** The player's current item index (Z) and position in ms (P0). */
    public interface Player {
        int Z();

        long P0();
    }

    public final Player t;
    public m0_2 lastController;
    public d6.f0_2 lastItems;
    public int lastIndex;
    public long lastPositionMs;

    public d0_2(Player player) {
        this.t = player;
    }

    public Object x(m0_2 controller, d6.f0_2 items, int startIndex, long startPositionMs) {
        lastController = controller;
        lastItems = items;
        lastIndex = startIndex;
        lastPositionMs = startPositionMs;
        return Futures.immediateFuture(items);
    }
}
