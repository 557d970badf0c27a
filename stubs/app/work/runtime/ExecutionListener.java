// Stand-in for WorkManager's ExecutionListener.
package app.work.runtime;

import app.work.model.WorkId;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
