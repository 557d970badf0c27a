// Stand-in for Compose's WindowInsets under a shrunk name, in pixels; the two-insets constructor is their union.
package E;

public class a_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public a_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public a_2(a_2 x, a_2 y) {
        this(Math.max(x.left, y.left), Math.max(x.top, y.top), Math.max(x.right, y.right), Math.max(x.bottom, y.bottom));
    }
}
