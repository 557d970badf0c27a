package app.translation.loader;

import J9.m_2;
import J9.o_2;

import app.scan.k;

import java.util.ArrayList;
import java.util.List;

public final class TranslationConverter {
    
    public final k gson;

    public TranslationConverter(k gson) {
        this.gson = gson;
    }

    /**
     * The converter argument is not used. Each element must be a j7.e_2 and each mapped value an
     * i7.a_2, or the cast throws.
     */
    public static final List convertAndSort(TranslationConverter converter, ArrayList entities, 
            U9.d_2 mapper) {
        ArrayList result = new ArrayList<>(o_2.M(entities));
        for (Object item : entities) {
            j7.e_2 translationPeople = (j7.e_2) item;
            i7.a_2 converted = (i7.a_2) mapper.a(translationPeople.b());
            result.add(converted);
        }

        return m_2.e0(result, new I3.o_2(5));
    }
}
