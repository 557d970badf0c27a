/*
 * Changes rows of the translations table through the inherited driver x. Each write is followed by
 * a call to k with its identifier and a MappingFunction. Insert and update share values, which
 * binds the ten columns at indexes 0 to 9. Update also binds the file name at 10 for its WHERE.
 */
package com.hiwaselah.salafe.dao.translation;

import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.MappingFunction;
import app.data.sqlite.StatementBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import translation.Translation;

/** Writes of the translations table; each tells the "translations" listeners. */
public final class TranslationQueries extends G8.r0_2 {
    /**
     * Lists the same columns in the same order as values binds them, so changing one means
     * changing the other.
     */
    static final String COLUMNS = "id = ?, name = ?, translator = ?, translator_foreign = ?, filename = ?, url = ?,"
            + " language_code = ?, version = ?, minimum_version = ?, display_order = ?";

    public TranslationQueries(DatabaseDriver driver) {
        super(driver);
    }

    public void insert(Translation t) {
        // With no column list, the ten values fill the table's columns in their declared order. A
        // row that clashes on a key or unique column is replaced.
        x.execute(null, "INSERT OR REPLACE INTO translations VALUES " + h(10), values(t, false));
        k(1482196106, new MappingFunction(6));
    }

    /** The row of the translation's file takes its values. */
    public void update(Translation t) {
        // A file name with no row updates nothing.
        x.execute(null, "UPDATE translations SET " + COLUMNS + " WHERE filename = ?", values(t, true));
        k(-1170683640, new MappingFunction(10));
    }

    public void delete(String filename) {
        x.execute(null, "DELETE FROM translations WHERE filename = ?", st -> {
            ((StatementBinder) st).bindString(0, filename);
            return Unit.INSTANCE;
        });
        k(-1893221551, new MappingFunction(11));
    }

    /** The values in column order; the file name again for an update's WHERE. */
    private static Function1 values(Translation t, boolean where) {
        return st -> {
            StatementBinder b = (StatementBinder) st;
            // These fill indexes 1 to 6. So name lands at 1 and languageCode at 6, between the id
            // at 0 and version at 7.
            String[] texts = {t.name, t.translator, t.translatorForeign, t.fileName, t.url, t.languageCode};
            b.bindLong(0, t.id);
            for (int i = 0; i < texts.length; i++) {
                b.bindString(i + 1, texts[i]);
            }
            b.bindLong(7, (long) t.version);
            b.bindLong(8, (long) t.minimumVersion);
            b.bindLong(9, (long) t.displayOrder);
            if (where) {
                b.bindString(10, t.fileName);
            }
            return Unit.INSTANCE;
        };
    }
}
