/*
 * Adds nothing to app.quran.QuranSettings; it only passes the context up.
 */
package data;

import android.content.Context;

/** The settings as the graph provides them. */
public final class QuranSettings extends app.quran.QuranSettings {
    public QuranSettings(Context context) {
        super(context);
    }
}
