// Stand-in for Guava's natural ordering (y) and its reverse (z), handing on to Guava's Ordering.
package d6;

import com.google.common.collect.Ordering;

public final class c0_2 extends Ordering<Comparable> {
    public static final c0_2 y = new c0_2(Ordering.natural());
    public static final c0_2 z = new c0_2(Ordering.natural().reverse());
    private final Ordering<Comparable> delegate;

    private c0_2(Ordering<Comparable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(Comparable left, Comparable right) {
        return delegate.compare(left, right);
    }
}
