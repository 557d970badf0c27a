// Stand-in for Media3's analytics collector: forwards DRM errors to its listeners.
package app.analytics;

import app.compat.EventDispatchListener;
import app.player.PlayerHost;
import app.source.PeriodId;
import app.tracking.QueueTracker;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventCollector {
    public final PlayerHost player;
    public final QueueTracker queueTracker = new QueueTracker();
    public final CopyOnWriteArrayList<EventDispatchListener> listeners = new CopyOnWriteArrayList<>();

    public EventCollector(PlayerHost player) {
        this.player = player;
    }

    /**
     * Sent as a load error; Media3 reports a DRM session manager error.
     */
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        for (EventDispatchListener listener : listeners) {
            listener.onLoadError(windowIndex, periodId, error);
        }
    }
}
