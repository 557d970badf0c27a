// Stand-in for a Compose animation value of three components.
package app.playback;

public final class ColorValue {
    public final float a;
    public final float b;
    public final float c;

    public ColorValue(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
