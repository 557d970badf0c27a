// Stand-in for Compose's padding modifiers under a shrunk name: d padding(values), g padding(horizontal, vertical), h padding(start, top, end, bottom); a mask bit leaves that side 0.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static i0.n_2 d(Object modifier, E.S_2 padding) {
        return i0.n_2.then(modifier, "padding", padding);
    }

    public static i0.n_2 g(Object modifier, float horizontal, float vertical, int mask) {
        return h(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    public static i0.n_2 h(Object modifier, float start, float top, float end, float bottom, int mask) {
        return d(modifier, new E.S_2((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }
}
