// Stand-in for an animation library's vectorized spec: values and velocities of Samples over time.
package app.playback;

public interface PlaybackHost {
    Sample blend(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample interpolate(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity);

    Sample pick(Sample initialValue, Sample targetValue, Sample initialVelocity);

    long measureGap(Sample initialValue, Sample targetValue, Sample initialVelocity);

    boolean isReady();
}
