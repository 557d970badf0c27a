/*
 * Reads the translations table on the calling thread, then passes the rows to the cache's refresh
 * job.
 */
package app.translation;

/** Refreshes the installed translations in the cache holder from the translations table. */
public final class Translator {
    public final TranslationIndexLoader index;

    public Translator(TranslationIndexLoader index) {
        this.index = index;
    }

    public ia.n0_2 refresh() {
        return index.cache.refresh(index.readRows());
    }
}
