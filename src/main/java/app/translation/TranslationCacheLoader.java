/*
 * Decides whether the translation list comes from the cached JSON file or from the server. j is a
 * suspending state machine: it reads the cache first and returns at once when it may. Otherwise it
 * downloads on the IO dispatcher and resumes with the fresh list. readCache and download share the
 * manager's list adapter. Freshness comes from the lastTranslationsUpdate time stored in the
 * settings' preferences.
 */
package app.translation;

import app.consent.NetworkModule;

import com.hiwaselah.salafe.dao.translation.TranslationList;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okio.BufferedSource;
import okio.Okio;
import translation.CachedTranslationList;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Loads the translation list: the cache while it is under a day old, else the server's list, which it caches. */
public final class TranslationCacheLoader {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;
    public final TranslationManager manager;

    public TranslationCacheLoader(TranslationManager manager) {
        this.manager = manager;
    }

    /** Suspends; forceDownload (a Boolean) skips the cache. Gives the TranslationList. */
    public Object j(Object forceDownload, Continuation completion) {
        LoadCacheContinuation c;
        // A continuation of this type with the top bit set is a resume of this same call, and
        // clearing the bit restores it. Otherwise a new continuation wraps the caller's.
        if (completion instanceof LoadCacheContinuation && (((LoadCacheContinuation) completion).signature & Integer.MIN_VALUE) != 0) {
            c = (LoadCacheContinuation) completion;
            c.signature -= Integer.MIN_VALUE;
        } else {
            c = new LoadCacheContinuation(this, (O9.c_2) completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CachedTranslationList cached = readCache();
                // Both null and FALSE count as not forced. A missing, unreadable or stale cache
                // always falls through to the download.
                if (!Boolean.TRUE.equals(forceDownload) && cached.list != null && cached.fresh) {
                    return cached.list;
                }
                c.response = cached;
                c.label = 1;
                // The cache that was read is stored on the continuation before suspending, so it
                // survives the switch to IO.
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, k) -> download(), c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public CachedTranslationList readCache() {
        File file = new File(manager.cacheStore.folder(), TranslationManager.CACHE_FILE);
        if (!file.isFile()) {
            return new CachedTranslationList(null, false);
        }
        // With no stored time the value is 0, so the age is huge and the cached list is never
        // fresh.
        long updated = manager.filesStore.preferences.getLong("lastTranslationsUpdate", 0L);
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            TranslationList list = (TranslationList) adapter().fromJson(source);
            // Example: an update 23 hours ago gives 82,800,000 < 86,400,000, so the list is fresh;
            // an update 25 hours ago is stale.
            return new CachedTranslationList(list, System.currentTimeMillis() - updated < MAX_AGE_MS);
        } catch (IOException | RuntimeException e) {
            Pa.c_2.a.d(e);
            return new CachedTranslationList(null, false);
        }
    }

    /** Fetches the list from the translation list URL of the settings and writes it to the cache. */
    private TranslationList download() {
        TranslationList list;
        try (BufferedSource source = NetworkModule.open(manager.settings.getTranslationsUrl())) {
            list = (TranslationList) adapter().fromJson(source);
        } catch (IOException e) {
            // The lambda cannot throw checked exceptions, so the IO failure is rethrown unchecked
            // and reaches the caller through withContext.
            throw new UncheckedIOException(e);
        }
        new WriteTranslationCacheJob(manager, null).f(list, null);
        return list;
    }

    private i9.k adapter() {
        return (i9.k) manager.listAdapter.getValue();
    }
}
