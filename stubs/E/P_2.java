// Stand-in for Compose's insets limited to some sides under a shrunk name (sides: 8 left, 4 right, 16 top, 32 bottom, in left-to-right layout).
package E;

public final class P_2 extends a_2 {
    public P_2(a_2 insets, int sides) {
        super((sides & 8) != 0 ? insets.left : 0, (sides & 16) != 0 ? insets.top : 0,
                (sides & 4) != 0 ? insets.right : 0, (sides & 32) != 0 ? insets.bottom : 0);
    }
}
