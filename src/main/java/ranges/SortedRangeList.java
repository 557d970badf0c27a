/*
 * Keeps time ranges in a list ordered by start, each active from b up to but not including d.
 * addRange inserts in place, so the other methods can scan from the front and stop at the first
 * range starting after the query time. Queries report the active payloads, when the active set
 * next changes and the latest boundary before a time, and removeBefore prunes finished ranges. The
 * sentinel -9223372036854775807 marks an unset time.
 */
package ranges;

import d6.C_2;
import d6.J_2;
import d6.M_2;
import d6.c0_2;
import d6.f0_2;
import d6.q_2;

import java.util.ArrayList;

public final class SortedRangeList implements RangeTracker {
    /**
     * Combines two q_2 orderings; it is used only to sort the active ranges in getCuesAt.
     */
    public static final C_2 ORDER;
    public final ArrayList ranges = new ArrayList<>();

    static {
        q_2 primary = new q_2(new A2.a_2(15), c0_2.y);
        q_2 secondary = new q_2(new A2.a_2(16), c0_2.z);
        ORDER = new C_2(primary, secondary);
    }

    @Override
    public M_2 getCuesAt(long timeUs) {
        // An empty list, or a time before the first start, returns f0_2.B without building
        // anything.
        if (ranges.isEmpty()) {
            return f0_2.B;
        }
        if (timeUs < ((l3.a_2) ranges.get(0)).b) {
            return f0_2.B;
        }

        // Add any cues that are active
        ArrayList<l3.a_2> activeCues = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) {
            l3.a_2 cueInfo = (l3.a_2) ranges.get(i);
            if (timeUs >= cueInfo.b && timeUs < cueInfo.d) {
                activeCues.add(cueInfo);
            }
            // Sorted by start time, so stop early if we've passed the cutoff.
            if (timeUs < cueInfo.b) {
                break;
            }
        }

        // Sort the active entries by ORDER
        f0_2 sorted = M_2.u(ORDER, activeCues);

        J_2 builder = M_2.m();
        for (int i = 0; i < sorted.A; i++) {
            l3.a_2 cueInfo = (l3.a_2) sorted.get(i);
            builder.d(cueInfo.a);
        }
        return builder.g();
    }

    /**
     * Scans from the end for the last range whose start is not after the new one and inserts right
     * after it, so equal starts keep arrival order. For example, starts 0, 5, 5, 9 with a new 5
     * put it at index 3. Returns whether timeUs lies inside the new range.
     */
    @Override
    public final boolean addRange(l3.a_2 cueInfo, long timeUs) {
        long start = cueInfo.b;
        // Both start and c are compared with the sentinel, and the results are passed to r2.b_2.b
        // before insertion.
        r2.b_2.b(start != -9223372036854775807L);
        r2.b_2.b(cueInfo.c != -9223372036854775807L);
        boolean exactMatch = start <= timeUs && timeUs < cueInfo.d;
        for (int i = this.ranges.size() - 1; i >= 0; i--) {
            if (start >= ((l3.a_2) this.ranges.get(i)).b) {
                this.ranges.add(i + 1, cueInfo);
                return exactMatch;
            }
        }
        this.ranges.add(0, cueInfo);
        return exactMatch;
    }

    @Override
    public long getNextChange(long timeUs) {
        // Example: with ranges [0,10), [2,6) and [8,12) at time 3, the active ends 10 and 6 are
        // candidates, then the later start 8 ends the scan; the minimum, 6, is returned. With no
        // candidate the result is Long.MIN_VALUE.
        long nextChangeTimeUs = -9223372036854775807L;
        for (int i = 0; i < ranges.size(); i++) {
            long start = ((l3.a_2) ranges.get(i)).b;
            long end = ((l3.a_2) ranges.get(i)).d;
            if (timeUs >= start) {
                if (timeUs < end) {
                    nextChangeTimeUs = nextChangeTimeUs == -9223372036854775807L ? end : Math.min(nextChangeTimeUs, end);
                }
            } else {
                nextChangeTimeUs =
                        nextChangeTimeUs == -9223372036854775807L
                                ? start
                                : Math.min(nextChangeTimeUs, start);
                break;
            }
        }
        return nextChangeTimeUs != -9223372036854775807L
                ? nextChangeTimeUs
                : Long.MIN_VALUE;
    }

    @Override
    public void clear() {
        ranges.clear();
    }

    @Override
    public long getPreviousEnd(long timeUs) {
        // Example: with [0,4) and [2,9) at time 5, the first has ended and gives 4, and the second
        // is still active and offers only its start 2, so 4 is returned.
        if (ranges.isEmpty() || timeUs < ((l3.a_2) ranges.get(0)).b) {
            return -9223372036854775807L;
        }
        long previousEndTimeUs = ((l3.a_2) ranges.get(0)).b;
        for (int i = 0; i < ranges.size(); i++) {
            long start = ((l3.a_2) ranges.get(i)).b;
            long end = ((l3.a_2) ranges.get(i)).d;
            if (end <= timeUs) {
                previousEndTimeUs = Math.max(previousEndTimeUs, end);
            } else if (start > timeUs) {
                break;
            } else {
                previousEndTimeUs = Math.max(previousEndTimeUs, start);
            }
        }
        return previousEndTimeUs;
    }

    @Override
    public void removeBefore(long timeUs) {
        // Drop ranges that ended before timeUs; ranges are sorted by start,
        // so stop at the first one that starts after timeUs.
        int i = 0;
        while (i < ranges.size()) {
            long start = ((l3.a_2) ranges.get(i)).b;

            // A range whose d equals timeUs survives, since both tests are strict. The i-- pairs
            // with the i++ below, so the element shifted into slot i is examined next.
            if (timeUs > start && timeUs > ((l3.a_2) ranges.get(i)).d) {
                ranges.remove(i);
                i--;
            } else if (timeUs < start) {
                break;
            }

            i++;
        }
    }
}
