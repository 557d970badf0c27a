/*
 * Reads and writes typed values by key. Page type, server URLs, active translations and last page
 * live in the package-named preferences file, with fixed defaults where a key is unset.
 */
package app.quran;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/** The app's settings, kept in its own SharedPreferences. */
public class QuranSettings implements CurrentPageSource {
    public static final String PAGE_TYPE = "pageTypeKey";
    public static final String PAGE_IMAGES_URL = "pageImagesUrl";
    public static final String TRANSLATIONS_URL = "translationsUrl";
    public static final String ACTIVE_TRANSLATIONS = "activeTranslations";
    public static final String LAST_PAGE = "lastPage";
    public static final String DEFAULT_PAGE_IMAGES_URL = "http://127.0.0.1:8080/pages/";
    public static final String DEFAULT_TRANSLATIONS_URL = "http://127.0.0.1:8080/translations.json";

    /** The main settings; appPreferences holds the app's own state, such as storage choices. */
    public final SharedPreferences preferences;
    public final SharedPreferences appPreferences;

    public QuranSettings(Context context) {
        // The package name plus "_preferences" is the file behind PreferenceManager's default
        // preferences, so values stored there are read here.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.appPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

    /** The stored page type, null before the first run stored one. */
    public String getPageType() {
        // Returns null here, unlike the URLs, which fall back to the constants above.
        return preferences.getString(PAGE_TYPE, null);
    }

    /** The page type chosen on the page-type screen. */
    public String getSelectedValue() {
        return getPageType();
    }

    public void setSelectedValue(String value) {
        // apply changes the in-memory value at once and writes the file later, so a following
        // getPageType already sees the new value.
        preferences.edit().putString(PAGE_TYPE, value).apply();
    }

    public String getPageImagesUrl() {
        return preferences.getString(PAGE_IMAGES_URL, DEFAULT_PAGE_IMAGES_URL);
    }

    public String getTranslationsUrl() {
        return preferences.getString(TRANSLATIONS_URL, DEFAULT_TRANSLATIONS_URL);
    }

    public Set<String> activeTranslations() {
        // With no stored set, the result is an empty immutable set.
        return preferences.getStringSet(ACTIVE_TRANSLATIONS, Collections.emptySet());
    }

    @Override
    public int getCurrentPage() {
        // Returns -1 until lastPage has been written.
        return preferences.getInt(LAST_PAGE, -1);
    }
}
