// Stand-in for the event transport's scheduler class whose name tags its logger.
package runtime;

public final class SchedulerLogger {
    private SchedulerLogger() {
    }
}
