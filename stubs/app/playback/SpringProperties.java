// Stand-in for Compose's vector converters that keys the spring visibility thresholds.
package app.playback;

public final class SpringProperties implements PropertyKey {
    public static final SpringProperties firstWholeKey = new SpringProperties("Int"), secondWholeKey = new SpringProperties("IntSize"),
            thirdWholeKey = new SpringProperties("IntOffset"), hundredthKey = new SpringProperties("Float"),
            firstHalfKey = new SpringProperties("Rect"), secondHalfKey = new SpringProperties("Size"),
            thirdHalfKey = new SpringProperties("Offset"), firstTenthKey = new SpringProperties("Dp"),
            secondTenthKey = new SpringProperties("DpOffset");
    public final String name;

    private SpringProperties(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
