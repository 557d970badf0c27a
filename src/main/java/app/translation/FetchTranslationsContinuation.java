/*
 * Keeps the suspended state of TranslationListSteps.m, with label marking where it stopped and
 * result holding the value it resumes with.
 */
package app.translation;

import app.translation.loader.TranslationListSteps;
import kotlin.coroutines.Continuation;

public final class FetchTranslationsContinuation extends O9.c_2 {
    
    public final TranslationListSteps owner;
    
    public int label;
    
    public Object result;

    public FetchTranslationsContinuation(TranslationListSteps owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object resultValue) {
        this.result = resultValue;
        // The top bit flags a resumption, so m can reuse this object.
        this.label |= 0x80000000;
        return owner.m(null, this);
    }
    
}
