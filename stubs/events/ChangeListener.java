// Stand-in for Media3's DashSegmentIndex: segment numbers, times and locations of a representation.
package events;

import timing.Clock;

public interface ChangeListener {
    long getBase();

    long lookupBase(long periodDurationUs);

    long resolveStart(long periodDurationUs, long nowUnixTimeUs);

    long computeDelta(long timeUs, long periodDurationUs);

    long clampValue(long segmentNum, long periodDurationUs);

    long getOffset(long segmentNum, long periodDurationUs);

    long getFallback(long periodDurationUs, long nowUnixTimeUs);

    long scale(long periodDurationUs);

    Clock getClock(long segmentNum);

    boolean hasNext();

    void release();
}
