// Stand-in for WorkManagerImpl: the database and processor that cancelling reaches.
package app.work.runtime;

import androidx.work.impl.WorkDatabase;

public final class WorkManagerCore {
    public final WorkDatabase database;
    public final WorkProcessor processor;

    public WorkManagerCore(WorkDatabase database, WorkProcessor processor) {
        this.database = database;
        this.processor = processor;
    }
}
