/*
 * Adapts list loading to a flow. Every collection starts a new TranslationListSteps in state 0
 * with the stored forceDownload flag and the caller's collector, so collecting twice loads twice.
 */
package app.translation.loader;

import app.translation.TranslationManager;
import kotlin.coroutines.Continuation;

/** The translation list as a flow: the cached list, or the server's when the cache is old or a refresh is forced. */
public final class TranslationListFlow implements la.g_2 {
    public final TranslationManager manager;
    public final boolean forceDownload;

    public TranslationListFlow(TranslationManager manager, boolean forceDownload) {
        this.manager = manager;
        this.forceDownload = forceDownload;
    }

    @Override
    public Object b(la.h collector, Continuation continuation) {
        return new TranslationListSteps(0, manager, collector).m(forceDownload, continuation);
    }
}
