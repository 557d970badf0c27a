/*
 * Keeps installed translations in a map keyed by file name. refresh and replace don't change the
 * map on the calling thread; they start jobs on the scope given at construction. translations
 * reads the map directly, so it sees whatever those jobs have written so far.
 */
package app.translation;

import app.translation.CacheRefreshJob;
import app.translation.CacheReplaceJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import translation.Translation;

/** The installed translations in memory, by file name (entries), updated by jobs on the holder's scope. */
public final class TranslationCache {
    /**
     * A LinkedHashMap, so iteration follows the order in which keys were inserted.
     */
    public final Map entries = new LinkedHashMap();
    public final CoroutineScope scope;

    public TranslationCache(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Fills the cache from a list; for a key listed twice the last one wins. */
    public ia.n0_2 refresh(List list) {
        return ia.x_2.w(scope, null, null, new CacheRefreshJob(list, this, null), 3);
    }

    public ia.n0_2 replace(Map map) {
        return ia.x_2.w(scope, null, null, new CacheReplaceJob(this, map, null), 3);
    }

    /** The cached translations of these keys, in the keys' order. */
    public Translation[] translations(Collection<String> keys) {
        List<Translation> found = new ArrayList<>();
        for (String key : keys) {
            Object translation = entries.get(key);
            if (translation != null) {
                found.add((Translation) translation);
            }
        }
        // Keys with no entry are skipped, so the array can be shorter than keys; an empty
        // collection gives an empty array.
        return found.toArray(new Translation[0]);
    }
}
