// Stand-in for Guava's compound ordering: the first comparator, then the second for ties.
package d6;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class C_2 extends Ordering<Object> {
    private final Ordering<Object> delegate;

    public C_2(Comparator first, Comparator second) {
        this.delegate = Ordering.from(first).compound(second);
    }

    @Override
    public int compare(Object left, Object right) {
        return delegate.compare(left, right);
    }
}
