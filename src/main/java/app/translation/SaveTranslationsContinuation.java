/*
 * Keeps the suspended state of OnEachCollector.m, holding the activity holder between steps.
 */
package app.translation;

import operators.OnEachCollector;
import kotlin.coroutines.Continuation;

public final class SaveTranslationsContinuation extends O9.c_2 {
    
    public final OnEachCollector repository;
    
    public Object result;
    
    public int label;
    
    public la.h activityHolder;

    public SaveTranslationsContinuation(OnEachCollector repository,
        Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(Object resultValue) {
        result = resultValue;
        // The top bit of label flags a resumption, so m continues from its stored state rather
        // than starting again.
        label |= 0x80000000;
        return repository.m(null, this);
    }
}
