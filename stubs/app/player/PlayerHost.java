// Stand-in for Media3's Player as the analytics collector reads it.
package app.player;

import app.mediainfo.TimelineSnapshot;

public class PlayerHost {
    public TimelineSnapshot timeline = TimelineSnapshot.EMPTY;
    public int periodIndex;

    public TimelineSnapshot currentTimeline() {
        return timeline;
    }
}
