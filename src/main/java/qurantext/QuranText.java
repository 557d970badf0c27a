/*
 * Formats names and descriptions from string resources, and uses the QuranData only to find a
 * page's juz.
 */
package qurantext;

import android.content.Context;

import com.hiwaselah.salafe.R;

import quran.QuranData;

/** Sura names and page descriptions for display. */
public final class QuranText {
    public final QuranData quranData;

    public QuranText(QuranData quranData) {
        this.quranData = quranData;
    }

    /** With the prefix, the name reads as a sura title. No translated names are kept. */
    public static String getSuraName(Context context, int sura, boolean wantPrefix, boolean wantTranslation) {
        // Sura is 1-based, so sura 1 reads the first name in the sura_names array.
        String name = context.getResources().getStringArray(R.array.sura_names)[sura - 1];
        return wantPrefix ? context.getString(R.string.quran_sura_title, name) : name;
    }

    public String getPageDescription(Context context, int page) {
        // The page_description format gets two arguments: the page itself and the juz that
        // getJuzForPage finds for it.
        return context.getString(R.string.page_description, page, quranData.getJuzForPage(page));
    }
}
