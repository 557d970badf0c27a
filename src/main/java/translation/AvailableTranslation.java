/*
 * Copies all ten fields of any Translation, such as a TranslationRow, into a new instance of this
 * type.
 */
package translation;

/** A translation the server offers. */
public final class AvailableTranslation extends Translation {
    public AvailableTranslation(Translation t) {
        super(t.id, t.fileName, t.name, t.translator, t.translatorForeign, t.url, t.languageCode, t.version,
                t.minimumVersion, t.displayOrder);
    }
}
