// Stand-in for Material3's shape tokens under a shrunk name: a gives the rounded shape of a token.
package T;

import J.b_2;

public final class V0_2 {
    private V0_2() {
    }

    public static p0.G_2 a(V.h token, runtime.ComposeContext composer) {
        b_2 corner = new b_2(token.dp);
        return new J.d_2(corner, corner, corner, corner);
    }
}
