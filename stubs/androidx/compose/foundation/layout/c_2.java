// Stand-in for Compose's size modifiers under a shrunk name: a fillMaxWidth, b height, d heightIn (a mask bit leaves that bound unset).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final i0.n_2 a = i0.n_2.then(null, "fillMaxWidth", 1f);

    private c_2() {
    }

    public static i0.n_2 b(Object modifier, float height) {
        return i0.n_2.then(modifier, "height", height);
    }

    public static i0.n_2 d(Object modifier, float min, float max, int mask) {
        return i0.n_2.then(modifier, "heightIn", new float[] {(mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max});
    }
}
