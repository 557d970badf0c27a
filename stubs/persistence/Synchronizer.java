// Stand-in for the event transport's store that is also its guard; kept in memory.
package persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import runtime.EventPayload;
import runtime.EventRequest;
import synchronization.SynchronizationGuard;

public class Synchronizer implements EventStore, SynchronizationGuard {
    public final List<EventRequest> requests = new ArrayList<>();
    public final List<EventPayload> events = new ArrayList<>();

    @Override
    public synchronized void persist(EventRequest request, EventPayload payload) {
        requests.add(request);
        events.add(payload);
    }

    @Override
    public synchronized Object runSynchronized(Callable section) throws Exception {
        return section.call();
    }
}
