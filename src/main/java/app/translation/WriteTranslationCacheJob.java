/*
 * Saves a TranslationList as JSON in a cache file under the folder of cacheStore and records the
 * save time under lastTranslationsUpdate. r first makes sure the parent folder exists, removes any
 * old file, and writes through a sink closed by try-with-resources. Any exception removes the file
 * and is passed to Pa.c_2.a.d.
 */
package app.translation;

import Ka.B_2;

import com.hiwaselah.salafe.dao.translation.TranslationList;

import j4.E_2;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WriteTranslationCacheJob extends O9.j_2 implements U9.f_2 {

    public Object list;

    public final TranslationManager translationManager;

    public WriteTranslationCacheJob(TranslationManager translationManager, Continuation continuation) {
        super(2, continuation);
        this.translationManager = translationManager;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        TranslationList p0_ = (TranslationList) p0;

        return ((WriteTranslationCacheJob) o((Continuation) p1, p0_)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation p0, Object p1) {
        WriteTranslationCacheJob instance = new WriteTranslationCacheJob(translationManager, p0);
        instance.list = p1;
        return instance;
    }

    @Override
    public final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        TranslationList translationList = (TranslationList) list;
        File root = translationManager.cacheStore.folder();
        File file = new File(root, "kurdish_tafser_quran.cache");

        try {
            File parent = file.getParentFile();
            if (parent != null) {
                // mkdirs returns false when the folder already exists, so isDirectory keeps that
                // case going; if both fail, nothing is written and no time is recorded.
                if ((parent.mkdirs() || parent.isDirectory())) {
                    if (file.exists()) {
                        file.delete();
                    }
                    try (B_2 sink = E_2.f(E_2.M(file))) {
                        ((i9.k) translationManager.listAdapter.getValue()).toJson(sink, translationList);
                    }

                    // Runs only after the write succeeded, so a failed write leaves the previous
                    // timestamp.
                    translationManager.filesStore.preferences.edit().putLong("lastTranslationsUpdate", System.currentTimeMillis()).apply();
                }
            }
        } catch (Exception e) {
            file.delete();
            Pa.c_2.a.d(e);
        }
        return Unit.INSTANCE;
    }

}
