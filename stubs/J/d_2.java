// Stand-in for Compose's RoundedCornerShape under a shrunk name: corners top start, top end, bottom end, bottom start; b copies it with new top corners and one size for both bottom ones, a mask bit keeping the shape's own.
package J;

public final class d_2 implements p0.G_2 {
    public final b_2 a;
    public final b_2 b;
    public final b_2 c;
    public final b_2 d;

    public d_2(b_2 a, b_2 b, b_2 c, b_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static d_2 b(d_2 shape, b_2 topStart, b_2 topEnd, b_2 bottom, int mask) {
        return new d_2((mask & 1) != 0 ? shape.a : topStart, (mask & 2) != 0 ? shape.b : topEnd,
                (mask & 4) != 0 ? shape.c : bottom, (mask & 4) != 0 ? shape.d : bottom);
    }
}
