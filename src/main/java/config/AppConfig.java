package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.audio.QariInfo;

import com.hiwaselah.salafe.R;

import java.util.ArrayList;
import java.util.List;

/** Audio settings: the server base url (preference {@link #AUDIO_URL_KEY}) and the reciter list. */
public final class AppConfig {
    public static final String AUDIO_URL_KEY = "audioBaseUrl";
    /** id, name, folder on the server and on disk, database name, gapless. */
    private static final Object[][] QARIS = {
            {1, R.string.qari_murattal, "murattal", null, false},
            {4, R.string.qari_gapless, "gapless", "gapless", true},
    };

    public final Context context;
    public final SharedPreferences preferences;

    public AppConfig(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String audioBaseUrl() {
        return preferences.getString(AUDIO_URL_KEY, context.getString(R.string.audio_base_url));
    }

    public List<QariInfo> qaris() {
        String base = audioBaseUrl();
        List<QariInfo> result = new ArrayList<>();
        for (Object[] q : QARIS) {
            String path = (String) q[2];
            result.add(new QariInfo((Integer) q[0], (Integer) q[1], base + path + "/", path, (String) q[3], (Boolean) q[4]));
        }
        return result;
    }
}
