// Stand-in for the event transport's guard that runs a critical section.
package synchronization;

import java.util.concurrent.Callable;

public interface SynchronizationGuard {
    Object runSynchronized(Callable section) throws Exception;
}
