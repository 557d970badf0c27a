/*
 * Rebuilds a translation cache from a list of Translation objects. r indexes each element by its
 * fileName, keeping list order, then clears cache.entries and copies the index in, so entries not
 * in the list are dropped. f makes a fresh job through o and runs it straight away with Unit.
 */
package app.translation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import translation.Translation;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheRefreshJob extends O9.j_2 implements U9.f_2 {

    public final List list;

    public final TranslationCache cache;

    public CacheRefreshJob(List list, TranslationCache cache, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.cache = cache;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        ia.v_2 p0_ = (ia.v_2) p0;
        return ((CacheRefreshJob) o((Continuation) p1, p0_)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation p0, Object p1) {
        return new CacheRefreshJob(list, cache, p0);
    }

    @Override
    public final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<Translation> list_ = list;

        // Initial capacity follows the list size; five items give 7, which the next line raises to
        // 16.
        int cap = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list_, 10));
        if (cap < 16) cap = 16;
        Map map = new LinkedHashMap(cap);
        for (Object element : list_) {
            // A repeated fileName keeps the later element.
            map.put(((Translation) element).fileName, element);
        }
        ((HashMap) cache.entries).clear();
        ((HashMap) cache.entries).putAll(map);

        return Unit.INSTANCE;
    }

}
