/*
 * Keeps the state of TranslationIndexLoader.j across suspensions; the collections, count, ids and
 * position carry its loop progress.
 */
package app.translation;

import java.util.Collection;

public final class LoadIndexContinuation extends O9.c_2 {
    
    public final TranslationIndexLoader owner;
    
    public int label;
    
    public Object response;
    
    public Collection first;
    
    public Collection second;
    
    public int count;
    
    public int[] ids;
    
    public int position;

    public LoadIndexContinuation(TranslationIndexLoader loader, O9.c_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object r(Object resultValue) {
        // The resumed value goes into response, and the top bit of label flags the call as a
        // resumption.
        this.response = resultValue;
        this.label |= 0x80000000;
        return owner.j(this);
    }
}
