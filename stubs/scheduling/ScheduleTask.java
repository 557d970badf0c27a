// Stand-in for the event transport's scheduling critical section; kind 2 stores the event and schedules its upload.
package scheduling;

import java.util.concurrent.Callable;

import runtime.EventPayload;
import runtime.EventRequest;
import transport.EventScheduler;

public final class ScheduleTask implements Callable<Object> {
    public final int kind;
    public final EventScheduler scheduler;
    public final EventRequest request;
    public final EventPayload payload;

    public ScheduleTask(EventScheduler scheduler, EventRequest request, EventPayload payload, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public Object call() {
        scheduler.store.persist(request, payload);
        scheduler.workScheduler.schedule(request, 1);
        return null;
    }
}
