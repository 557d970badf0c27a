// Stand-in for AndroidX's framework open helper: an android SQLiteOpenHelper calling the configuration's callback.
package framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.DatabaseOpenHelperFactory;
import database.SupportDatabase;
import database.SupportOpenHelper;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public static final DatabaseOpenHelperFactory FACTORY = FrameworkOpenHelper::new;

    private final SQLiteOpenHelper delegate;
    private FrameworkDatabase database;

    public FrameworkOpenHelper(I5.a_2 configuration) {
        // Only onCreate and onUpgrade reach the configuration's callback here, while AndroidX's
        // framework open helper also passes on onConfigure, onDowngrade and onOpen.
        delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                configuration.callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                configuration.callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private synchronized FrameworkDatabase wrap(SQLiteDatabase db) {
        if (database == null || database.delegate != db) {
            database = new FrameworkDatabase(db);
        }
        return database;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    @Override
    public void close() {
        delegate.close();
    }
}
