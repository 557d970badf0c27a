/*
 * toRow builds a TranslationRow, mapping displayName to name, translatorNameLocalized to
 * translatorForeign, fileUrl to url and currentVersion to version.
 */
package translation;

import translation.TranslationRow;

/** One entry of the server's translation list, as its JSON names it. */
public final class TranslationEntry {
    public int id;
    public String displayName;
    public String translator;
    public String translatorNameLocalized;
    public String fileUrl;
    public String fileName;
    public String languageCode;
    public int currentVersion;
    public int minimumVersion;
    public int displayOrder;

    /** The entry as a translations row. */
    public TranslationRow toRow() {
        // Fields never assigned keep Java's defaults, 0 or null, and are copied on as they are.
        return new TranslationRow(id, fileName, displayName, translator, translatorNameLocalized, fileUrl,
                languageCode, currentVersion, minimumVersion, displayOrder);
    }
}
