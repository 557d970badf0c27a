// Stand-in for Media3's analytics media-period queue tracker.
package app.tracking;

import app.collect.TagSet;
import app.mediainfo.TimelineSnapshot;
import app.player.PlayerHost;
import app.source.PeriodId;

import java.util.HashMap;
import java.util.Map;

public final class QueueTracker {
    public TagSet queue = TagSet.copyOf(java.util.Collections.emptyList());
    public PeriodId playingId;
    public PeriodId readingId;
    public PeriodId currentId;
    public TimelineSnapshot timeline = TimelineSnapshot.EMPTY;
    public Map<PeriodId, TimelineSnapshot> timelines = new HashMap<>();

    /** The queued period (or, with an empty queue, the playing one) that the player is in now. */
    public static PeriodId resolvePeriod(PlayerHost host, TagSet queue, PeriodId playingId, TimelineSnapshot timeline) {
        TimelineSnapshot current = host.currentTimeline();
        Object uid = current.isEmpty() ? null : current.periodUids.get(host.periodIndex);
        for (Object id : queue) {
            if (((PeriodId) id).periodUid.equals(uid)) {
                return (PeriodId) id;
            }
        }
        if (queue.isEmpty() && playingId != null && playingId.periodUid.equals(uid)) {
            return playingId;
        }
        return null;
    }

    public void update(TimelineSnapshot timeline) {
        this.timeline = timeline;
        Map<PeriodId, TimelineSnapshot> map = new HashMap<>();
        for (Object id : queue) {
            add(map, (PeriodId) id, timeline);
        }
        add(map, playingId, timeline);
        add(map, readingId, timeline);
        add(map, currentId, timeline);
        timelines = map;
    }

    /**
     * An id whose period is not in the new timeline is dropped here, unlike Media3, which keeps
     * the timeline it already had for that id.
     */
    private static void add(Map<PeriodId, TimelineSnapshot> map, PeriodId id, TimelineSnapshot timeline) {
        if (id != null && timeline.periodUids.contains(id.periodUid)) {
            map.put(id, timeline);
        }
    }
}
