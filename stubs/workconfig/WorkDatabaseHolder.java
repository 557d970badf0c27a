// Stand-in for WorkManager's Configuration: the scheduler limit and clock.
package workconfig;

public final class WorkDatabaseHolder {
    public final int maxSchedulerLimit;

    public WorkDatabaseHolder(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
