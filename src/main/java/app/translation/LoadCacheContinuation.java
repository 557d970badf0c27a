/*
 * Keeps the suspended state of TranslationCacheLoader.j, including the loaded response between
 * steps.
 */
package app.translation;

import translation.CachedTranslationList;

public final class LoadCacheContinuation extends O9.c_2 {
    
    public final TranslationCacheLoader owner;
    
    public int label;
    
    public Object result;
    
    public int signature;
    
    public CachedTranslationList response;

    public LoadCacheContinuation(TranslationCacheLoader loader, O9.c_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object r(Object resultValue) {
        this.result = resultValue;
        // Here the top bit is set on signature, not label, to flag a resumption for j.
        this.signature |= 0x80000000;
        return owner.j(null, this);
    }
}
