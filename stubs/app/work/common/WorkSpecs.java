// Stand-in for WorkManager's WorkSpec helpers.
package app.work.common;

import app.work.model.WorkId;
import workmodel.WorkSpec;

public final class WorkSpecs {
    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(spec.id, spec.generation);
    }
}
