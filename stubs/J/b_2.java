// Stand-in for Compose's corner size in dp under a shrunk name.
package J;

public final class b_2 {
    public final float a;

    public b_2(float a) {
        this.a = a;
    }
}
