package app.playback;

import collections.CollectionFactory;
import tuples.KeyedValue;

/**
 * Built once when the class loads: three keys map to 1.0, three to 0.5, two to 0.1 and one to
 * 0.01.
 */
public abstract class SpringDefaults {
    public static final Object defaultSpecs;

    static {
        final Float half = 0.5f;
        final Float whole = 1.0f;
        final Float hundredth = 0.01f;
        final Float tenth = 0.1f;
        // Kept as its own constant even though it equals tenth.
        final Float secondTenth = 0.1f;
        defaultSpecs = CollectionFactory.of(new KeyedValue(SpringProperties.firstWholeKey, whole), new KeyedValue(SpringProperties.secondWholeKey, whole), new KeyedValue(SpringProperties.thirdWholeKey, whole), new KeyedValue(SpringProperties.hundredthKey, hundredth), new KeyedValue(SpringProperties.firstHalfKey, half), new KeyedValue(SpringProperties.secondHalfKey, half), new KeyedValue(SpringProperties.thirdHalfKey, half), new KeyedValue(SpringProperties.firstTenthKey, tenth), new KeyedValue(SpringProperties.secondTenthKey, secondTenth));
    }
}
