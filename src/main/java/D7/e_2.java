package D7;

import app.translation.TranslationManager;

/** The translation list as a flow: the cached list, or the server's when the cache is old or a refresh is forced. */
public final class e_2 implements la.g_2 {
    public final TranslationManager manager;
    public final boolean forceDownload;

    public e_2(TranslationManager manager, boolean forceDownload) {
        this.manager = manager;
        this.forceDownload = forceDownload;
    }

    @Override
    public Object b(la.h collector, M9.d_2 continuation) {
        return new d_2(0, manager, collector).m(forceDownload, continuation);
    }
}
