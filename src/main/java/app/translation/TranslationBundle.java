package app.translation;

import java.util.List;

public final class TranslationBundle {

    public final Z8.a_2[] translations;

    public final Object keys;

    /**
     * Both values are kept by reference, so later changes to the array or list show here.
     */
    public TranslationBundle(Z8.a_2[] translations, List keys) {
        this.translations = translations;
        this.keys = keys;
    }

}
