package app.translation;

import java.util.HashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheReplaceJob extends O9.j_2 implements U9.f_2 {

    public final TranslationCache cache;

    public final Map map;

    public CacheReplaceJob(TranslationCache cache, Map map, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.map = map;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        ia.v_2 p0_ = (ia.v_2) p0;
        return ((CacheReplaceJob) o((Continuation) p1, p0_)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation p0, Object p1) {
        return new CacheReplaceJob(cache, map, p0);
    }

    /**
     * Replaces the whole cache content with map. Keys missing from map are dropped, and an empty
     * map leaves the cache empty. cache.entries must be a HashMap or the cast throws.
     */
    @Override
    public final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((HashMap) cache.entries).clear();
        ((HashMap) cache.entries).putAll(map);

        return Unit.INSTANCE;
    }

}
