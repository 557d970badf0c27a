package translation;

import android.content.SharedPreferences;

import java.io.File;

/** A store of the translation list: its settings in c, its folder from h(). */
public final class TranslationListStore {
    public final SharedPreferences c;
    private final File folder;

    public TranslationListStore(SharedPreferences c, File folder) {
        this.c = c;
        this.folder = folder;
    }

    public File h() {
        return folder;
    }
}
