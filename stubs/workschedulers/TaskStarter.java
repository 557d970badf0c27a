// Stand-in for WorkManager's Schedulers.schedule: hands eligible enqueued specs to every scheduler.
package workschedulers;

import androidx.work.impl.WorkDatabase;
import workconfig.WorkDatabaseHolder;
import workmodel.WorkSpec;

import java.util.List;

public final class TaskStarter {
    public static void schedule(WorkDatabaseHolder config, WorkDatabase database, List<TaskListener> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        // This read runs outside any transaction, whereas WorkManager's Schedulers.schedule does
        // it inside one on the database.
        List<WorkSpec> eligible = database.u().takeEligibleForScheduling(config.maxSchedulerLimit, config.currentTimeMillis());
        if (eligible.isEmpty()) {
            return;
        }
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (TaskListener scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
