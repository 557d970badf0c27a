// Stand-in for WorkManager's StartStopToken.
package app.work.runtime;

import app.work.model.WorkId;

public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
