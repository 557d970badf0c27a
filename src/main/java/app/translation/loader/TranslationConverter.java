package app.translation.loader;

import J9.m_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import app.translation.TranslationOrdering;
import translation.AvailableTranslation;
import translation.TranslationEntry;
import kotlin.jvm.functions.Function1;

public final class TranslationConverter {
    
    public final JsonAdapters gson;

    public TranslationConverter(JsonAdapters gson) {
        this.gson = gson;
    }

    /**
     * The converter argument is not used. Each element must be a TranslationEntry and each mapped value an
     * AvailableTranslation, or the cast throws.
     */
    public static final List convertAndSort(TranslationConverter converter, ArrayList entities, 
            Function1 mapper) {
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            TranslationEntry entry = (TranslationEntry) item;
            AvailableTranslation converted = (AvailableTranslation) mapper.invoke(entry.toRow());
            result.add(converted);
        }

        return m_2.e0(result, new TranslationOrdering(5));
    }
}
