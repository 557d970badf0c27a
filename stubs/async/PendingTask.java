// Stand-in for a settable future, handing on to Guava's AbstractFuture.
package async;

import com.google.common.util.concurrent.AbstractFuture;

public class PendingTask extends AbstractFuture implements CompletableTask, ImageFuture, ResultTask {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
