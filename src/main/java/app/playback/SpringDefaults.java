/*
 * Builds, once when the class loads, a read-only map of nine SpringProperties keys to Float
 * values: three map to 1.0, one to 0.01, three to 0.5 and two to 0.1.
 */
package app.playback;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class SpringDefaults {
    /**
     * Typed as Object, so readers must cast it to a Map. If any keys are equal, mapOf keeps the
     * later pair's value.
     */
    public static final Object defaultSpecs;

    static {
        final Float half = 0.5f;
        final Float whole = 1.0f;
        final Float hundredth = 0.01f;
        final Float tenth = 0.1f;
        final Float secondTenth = 0.1f;
        defaultSpecs = MapsKt.mapOf(new Pair(SpringProperties.firstWholeKey, whole), new Pair(SpringProperties.secondWholeKey, whole), new Pair(SpringProperties.thirdWholeKey, whole), new Pair(SpringProperties.hundredthKey, hundredth), new Pair(SpringProperties.firstHalfKey, half), new Pair(SpringProperties.secondHalfKey, half), new Pair(SpringProperties.thirdHalfKey, half), new Pair(SpringProperties.firstTenthKey, tenth), new Pair(SpringProperties.secondTenthKey, secondTenth));
    }
}
