// Stand-in for WorkManager's Room database: the workspec and workname tables on SQLite.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.SqlQuery;
import app.work.model.WorkSpecQueries;

public class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))");
    }

    /** An in-memory database. */
    public static WorkDatabase create() {
        return new WorkDatabase(SQLiteDatabase.create(null));
    }

    public WorkSpecQueries u() {
        return new WorkSpecQueries(this);
    }

    /** Room's check against a suspending transaction; this database has none. */
    public void b() {
    }

    public Cursor m(SqlQuery query) {
        return db.rawQuery(query.sql, query.args);
    }
}
