// Stand-in for a settable future, on Guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class CompletableTask extends AbstractFuture<Object> {
    public boolean complete(Object value) {
        return set(value);
    }
}
