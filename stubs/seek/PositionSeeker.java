// Stand-in for the media library's binary search timestamp seeker.
package seek;

public interface PositionSeeker {
    SeekResult read(SeekInput input, long targetTimestamp);

    void release();
}
