/*
 * An immutable description keyed by fileName, whose constructor AvailableTranslation and
 * TranslationRow reuse; TranslationItem compares its version against an installed one. equals is
 * not overridden, so two instances with the same fileName are distinct in sets and maps.
 */
package translation;

/** A translation: its file name is its key; the rest describes it and its version. */
public class Translation {
    public final long id;
    public final String fileName;
    public final String name;
    public final String translator;
    public final String translatorForeign;
    public final String url;
    public final String languageCode;
    public final int version;
    public final int minimumVersion;
    public final int displayOrder;

    public Translation(long id, String fileName, String name, String translator, String translatorForeign, String url,
            String languageCode, int version, int minimumVersion, int displayOrder) {
        this.id = id;
        this.fileName = fileName;
        this.name = name;
        this.translator = translator;
        this.translatorForeign = translatorForeign;
        this.url = url;
        this.languageCode = languageCode;
        this.version = version;
        this.minimumVersion = minimumVersion;
        this.displayOrder = displayOrder;
    }

    @Override
    public String toString() {
        // Only the name, so printing or concatenating a translation shows its display name, and a
        // null name comes back as null.
        return name;
    }
}
