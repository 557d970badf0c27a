/*
 * A FrameSource contract: from play time, start and end values and start velocity it yields value,
 * velocity and duration, and interpolateFloat blends two floats by a fraction.
 */
package app.playback;

public interface FloatInterpolator extends FrameSource {
    float interpolateVelocity(long playTime, float startValue, float endValue, float startVelocity);

    float interpolateValue(long playTime, float startValue, float endValue, float startVelocity);

    long durationFor(float startValue, float endValue, float startVelocity);

    float interpolateFloat(float fraction, float start, float end);
}
