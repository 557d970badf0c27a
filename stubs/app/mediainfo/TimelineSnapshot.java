// Stand-in for Media3's Timeline: the uid of each period, by index.
package app.mediainfo;

import java.util.Arrays;
import java.util.List;

public final class TimelineSnapshot {
    public static final TimelineSnapshot EMPTY = new TimelineSnapshot();
    public final List<Object> periodUids;

    public TimelineSnapshot(Object... periodUids) {
        this.periodUids = Arrays.asList(periodUids);
    }

    public boolean isEmpty() {
        return periodUids.isEmpty();
    }
}
