/*
 * Keeps the suspended state of TranslationManager.b for one owner: the file, entry list, iterator,
 * current element and item fields let a loop over translation items pick up where it paused.
 */
package app.translation;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import translation.TranslationItem;

public final class LoadTranslationsContinuation extends O9.c_2 {
    
    public final TranslationManager owner;
    
    public int label;
    
    public Object result;
    
    public Object response;
    
    public Collection pending;
    
    public List entries;
    
    public File file;
    
    public Iterator iterator;
    
    public Object current;
    
    public Collection collection;
    
    public int index;
    
    public TranslationItem it;
    
    public TranslationItem next;

    public LoadTranslationsContinuation(TranslationManager manager, O9.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object r(Object resultValue) {
        this.result = resultValue;
        this.label |= 0x80000000;
        // Re-enters the static b with the owner passed explicitly; the top bit of label marks this
        // as a resumption.
        return TranslationManager.b(owner, null, this);
    }
}
