// Stand-in for an animation library's spec that a vectorized spec hands its work to.
package delegates;

import app.playback.Sample;

public interface PlayerDelegate {
    Sample blend(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample interpolate(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample pick(Sample initialValue, Sample targetValue, Sample initialVelocity);

    long measureGap(Sample initialValue, Sample targetValue, Sample initialVelocity);
}
