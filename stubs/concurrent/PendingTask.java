// Stand-in for Guava's SettableFuture (its AbstractFuture does the work).
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class PendingTask extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
