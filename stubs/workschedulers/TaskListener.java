// Stand-in for WorkManager's Scheduler: process cancels a spec id, schedule takes eligible specs.
package workschedulers;

import workmodel.WorkSpec;

public interface TaskListener {
    void process(String workSpecId);

    void schedule(WorkSpec... specs);
}
