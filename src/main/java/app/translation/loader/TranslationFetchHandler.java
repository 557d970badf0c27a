/*
 * Lets a collector receive fetched translations by wrapping it in a TranslationFetchJob that also
 * holds the mapper, fetcher and both stores, then passing that job to repository.b. Each call to b
 * builds its own job.
 */
package app.translation.loader;

import kotlin.Unit;

import la.g_2;
import la.h;
import translation.TranslationListStore;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TranslationFetchHandler implements g_2 {
    
    public final TranslationConverter mapper;
    
    public final Function1 fetcher;
    
    public final TranslationListStore cache;
    
    public final TranslationListStore preferences;
    
    public final TranslationListFlow repository;

    public TranslationFetchHandler(TranslationListFlow repository, TranslationConverter mapper, 
            Function1 fetcher, TranslationListStore cache, TranslationListStore preferences) {
        this.repository = repository;
        this.mapper = mapper;
        this.fetcher = fetcher;
        this.cache = cache;
        this.preferences = preferences;
    }

    @Override
    public final Object b(h collector, Continuation continuation) {
        TranslationFetchJob job = new TranslationFetchJob(collector,
            mapper, fetcher, cache, preferences);
        Object result = repository.b(job, continuation);
        // The suspension marker goes back unchanged so the caller suspends too; any other result
        // ends as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
