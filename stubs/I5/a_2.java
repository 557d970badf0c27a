// Stand-in for AndroidX SQLite's open-helper configuration: context, file name, version and callback.
package I5;

import android.content.Context;

import database.SupportDatabase;

public final class a_2 {
    public final Context context;
    public final String name;
    public final int version;
    public final Callback callback;

    public a_2(Context context, String name, int version, Callback callback) {
        this.context = context;
        this.name = name;
        this.version = version;
        this.callback = callback;
    }

    /**
     * Lacks AndroidX's onConfigure, onDowngrade, onOpen and onCorruption callbacks.
     */
    public interface Callback {
        void onCreate(SupportDatabase db);

        void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);
    }
}
