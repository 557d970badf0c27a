// Stand-in for the media library's timestamp adjuster: 90 kHz clock to microseconds.
package mediautil;

public class ScrAdjuster {
    public long adjust(long scr) {
        // Only scales the 90 kHz value, unlike Media3's TimestampAdjuster, which also applies a
        // start offset and wraparound.
        return scr * 1_000_000L / 90_000L;
    }
}
