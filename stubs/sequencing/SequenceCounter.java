// Stand-in for the media session's per-controller sequence numbers.
package sequencing;

public final class SequenceCounter {
    private int next;

    public synchronized int nextSequence() {
        return next++;
    }
}
