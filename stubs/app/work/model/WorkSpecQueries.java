// Stand-in for WorkManager's WorkSpecDao.
package app.work.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }

    public int setState(int state, String id) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        return database.db.update("workspec", values, "id=?", new String[] {id});
    }

    /** Enqueued specs not yet handed to schedulers, marked as handed now. */
    public List<WorkSpec> takeEligibleForScheduling(int limit, long now) {
        List<WorkSpec> specs = new ArrayList<>();
        database.db.beginTransaction();
        try {
            // Takes up to limit rows in no set order and fills only the id, unlike WorkManager,
            // whose query orders by last enqueue time.
            try (Cursor c = database.db.query("workspec", new String[] {"id"}, "state=0 AND schedule_requested_at=-1", null, null, null, null, String.valueOf(limit))) {
                while (c.moveToNext()) {
                    specs.add(new WorkSpec(c.getString(0)));
                }
            }
            ContentValues values = new ContentValues();
            values.put("schedule_requested_at", now);
            for (WorkSpec spec : specs) {
                database.db.update("workspec", values, "id=?", new String[] {spec.id});
            }
            database.db.setTransactionSuccessful();
        } finally {
            database.db.endTransaction();
        }
        return specs;
    }
}
