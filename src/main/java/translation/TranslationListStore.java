/*
 * Holds the preferences and folder given at construction; the preferences are a public field,
 * while the folder is reached only through folder().
 */
package translation;

import android.content.SharedPreferences;

import java.io.File;

/** A store of the translation list: its settings in preferences, its folder from folder(). */
public final class TranslationListStore {
    public final SharedPreferences preferences;
    private final File folder;

    public TranslationListStore(SharedPreferences preferences, File folder) {
        this.preferences = preferences;
        this.folder = folder;
    }

    public File folder() {
        return folder;
    }
}
