// Stand-in for Compose's Density under a shrunk name: pixels per dp.
package e1;

public final class c_2 {
    private final float density;

    public c_2(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }
}
