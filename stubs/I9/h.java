// Stand-in for kotlin.Pair under its shrunk name.
package I9;

import java.util.Objects;

public final class h {
    public final Object x;
    public final Object y;

    public h(Object x, Object y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && Objects.equals(x, ((h) o).x) && Objects.equals(y, ((h) o).y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
