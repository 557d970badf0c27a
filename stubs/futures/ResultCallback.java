// Stand-in for a future callback; success goes to onNext.
package futures;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultCallback extends FutureCallback<Object> {
    void onNext(Object result);

    @Override
    default void onSuccess(Object result) {
        onNext(result);
    }
}
