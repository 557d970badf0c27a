/*
 * Records in preferences whether any downloaded translation has an update. o creates a fresh job
 * bound to the received list, and r scans that list and writes the result under
 * haveUpdatedTranslations.
 */
package app.translation;

import java.util.List;
import translation.TranslationItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveUpdateFlagJob extends O9.j_2 implements U9.f_2 {

    public Object list;

    public final TranslationManager translationManager;

    public SaveUpdateFlagJob(TranslationManager translationManager, Continuation continuation) {
        super(2, continuation);
        this.translationManager = translationManager;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        List p0_ = (List) p0;
        return ((SaveUpdateFlagJob) o((Continuation) p1, p0_)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation p0, Object p1) {
        SaveUpdateFlagJob instance = new SaveUpdateFlagJob(translationManager, p0);
        // The list arrives as the first argument of f and is kept here for r.
        instance.list = p1;
        return instance;
    }

    @Override
    public final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<TranslationItem> downloaded = (List) list;
        // True if at least one entry reports hasUpdate(). An empty list gives false.
        boolean update = false;

        if (!downloaded.isEmpty()) {
            // For example, an item without an update followed by one with an update gives true and
            // stops the loop at the second item.
            for (TranslationItem tr : downloaded) {
                if (tr.hasUpdate()) {
                    update = true;
                    break;
                }
            }
        }
        // apply overwrites any earlier value without waiting for the disk write.
        translationManager.filesStore.preferences.edit().putBoolean("haveUpdatedTranslations", update).apply();

        return Unit.INSTANCE;
    }
}
