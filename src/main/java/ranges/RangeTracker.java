/*
 * Contract for time ranges: adding, querying active cues, next change, previous end, clearing and
 * pruning.
 */
package ranges;

import d6.M_2;

public interface RangeTracker {
    M_2 getCuesAt(long positionUs);

    boolean addRange(l3.a_2 range, long positionUs);

    long getNextChange(long positionUs);

    void clear();

    long getPreviousEnd(long positionUs);

    void removeBefore(long positionUs);
}
