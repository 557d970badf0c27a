// Stand-in for an RxJava observer's upstream disposable slot.
package observers;

import disposables.Releasable;

import java.util.concurrent.atomic.AtomicReference;

public class ObserverImpl extends AtomicReference<Releasable> {
}
