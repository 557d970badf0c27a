/*
 * Interpolates a RevealInfo between a start and an end by applying Interpolation.lerp with the
 * animator's fraction to centerX, centerY and radius.
 */
package app.reveal;

import android.animation.TypeEvaluator;

import app.math.Interpolation;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    /**
     * One RevealInfo is reused for every evaluate call and shared by all users of INSTANCE, so a
     * returned value is overwritten by the next call and must be copied to be kept.
     */
    public final RevealInfo result = new RevealInfo();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        RevealInfo startRevealInfo = (RevealInfo) startValue;
        RevealInfo endRevealInfo = (RevealInfo) endValue;
        float centerX = Interpolation.lerp(startRevealInfo.centerX, endRevealInfo.centerX, fraction);
        float centerY = Interpolation.lerp(startRevealInfo.centerY, endRevealInfo.centerY, fraction);
        float radius = Interpolation.lerp(startRevealInfo.radius, endRevealInfo.radius, fraction);
        RevealInfo result = this.result;
        result.centerX = centerX;
        result.centerY = centerY;
        result.radius = radius;
        return result;
    }
}
