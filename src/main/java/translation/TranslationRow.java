/*
 * Adds the table schema to Translation; because of IF NOT EXISTS, running CREATE_TABLE on an
 * existing table changes none of its columns.
 */
package translation;

/** A row of the translations table: a translation installed on the device. */
public final class TranslationRow extends Translation {
    /** The table, columns in the order that MappingFunction 9 reads them. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS translations(id INTEGER PRIMARY KEY,"
            + " name TEXT NOT NULL, translator TEXT, translator_foreign TEXT, filename TEXT NOT NULL,"
            + " url TEXT NOT NULL, language_code TEXT, version INTEGER NOT NULL, minimum_version INTEGER NOT NULL,"
            + " display_order INTEGER NOT NULL)";

    /**
     * Takes filename before name, the reverse of the table's column order, so positional reads
     * must map those two columns by hand.
     */
    public TranslationRow(long id, String filename, String name, String translator, String translatorForeign,
            String url, String languageCode, int version, int minimumVersion, int displayOrder) {
        super(id, filename, name, translator, translatorForeign, url, languageCode, version, minimumVersion, displayOrder);
    }
}
