/*
 * Reads and writes the chosen reciter's id under KEY in the config's preferences, and resolves
 * that id against the config's reciter list.
 */
package audio;

import android.content.Context;

import app.audio.QariInfo;

import config.AppConfig;

import java.util.List;

/** The reciter of the audio bar: its id kept in the app's settings, the first reciter when none is stored. */
public final class CurrentQariManager {
    public static final String KEY = "currentQari";
    public final AppConfig config;

    public CurrentQariManager(Context context) {
        this.config = new AppConfig(context);
    }

    /**
     * The list must not be empty, because its first entry is both the default id and the fallback.
     * For example, a stored id that no longer matches any reciter returns the first one.
     */
    public QariInfo get() {
        List<QariInfo> qaris = config.qaris();
        int id = config.preferences.getInt(KEY, qaris.get(0).id);
        for (QariInfo qari : qaris) {
            if (qari.id == id) return qari;
        }
        return qaris.get(0);
    }

    public void set(Qari qari) {
        config.preferences.edit().putInt(KEY, qari.id).apply();
    }
}
