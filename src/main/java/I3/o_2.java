package I3;

import java.util.Comparator;

/** The app's orderings; kind 5 orders translations by display order, then file name. */
public final class o_2 implements Comparator<Object> {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        if (kind != 5) {
            throw new IllegalStateException("No ordering of kind " + kind);
        }
        Z8.a_2 a = (Z8.a_2) x;
        Z8.a_2 b = (Z8.a_2) y;
        int byOrder = Integer.compare(a.displayOrder, b.displayOrder);
        return byOrder != 0 ? byOrder : a.b.compareTo(b.b);
    }
}
