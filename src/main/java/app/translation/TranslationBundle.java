/*
 * Pairs a Translation array with a keys list, stored as Object so readers must cast it back.
 */
package app.translation;

import java.util.List;
import translation.Translation;

public final class TranslationBundle {

    public final Translation[] translations;

    public final Object keys;

    public TranslationBundle(Translation[] translations, List keys) {
        this.translations = translations;
        this.keys = keys;
    }

}
