// Stand-in for Media3's player implementation as its internal listeners reach it.
package app.player;

import app.analytics.EventCollector;

public class PlayerCore {
    public final EventCollector collector;
    public final Object eventCollector;

    public PlayerCore(EventCollector collector) {
        this.collector = collector;
        this.eventCollector = collector;
    }
}
