// Stand-in for Guava's by-function ordering: compares the function's results with the given ordering.
package d6;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

public final class q_2 extends Ordering<Object> {
    private final Ordering<Object> delegate;

    public q_2(Function function, Ordering ordering) {
        this.delegate = ordering.onResultOf(function);
    }

    @Override
    public int compare(Object left, Object right) {
        return delegate.compare(left, right);
    }
}
