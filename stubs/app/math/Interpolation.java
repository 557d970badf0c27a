// Stand-in for Material's math helpers.
package app.math;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float stop, float amount) {
        return (1.0f - amount) * start + amount * stop;
    }
}
