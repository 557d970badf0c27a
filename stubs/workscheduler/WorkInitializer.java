// Stand-in for the transport runtime's WorkScheduler: schedules upload of a context's events.
package workscheduler;

public interface WorkInitializer {
    void schedule(Object transportContext, int attemptNumber);
}
