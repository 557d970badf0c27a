/*
 * Changes what is installed in three places that must agree: the file under translationsDir, the
 * row written through queries, and the active set in settings. Each public call wraps its work in
 * change. change runs the work on the IO dispatcher in the screen's scope and then reloads the
 * list.
 */
package app.translation

import app.consent.NetworkModule
import app.quran.QuranSettings
import com.hiwaselah.salafe.dao.translation.TranslationQueries
import com.hiwaselah.salafe.ui.TranslationManagerActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.sink
import translation.TranslationItem

/** Installs, updates and removes translations of the list: the file, its translations row and the active set. */
class TranslationInstaller(@JvmField val manager: TranslationManager, @JvmField val queries: TranslationQueries) {

    /** Fetches the file (kept only when whole), writes the row and makes it active. */
    fun install(activity: TranslationManagerActivity, item: TranslationItem) = change(activity) {
        val t = item.translation
        // Downloads go to a .part file first, so a failed copy never leaves a file under the real
        // name.
        val part = File(manager.translationsDir, t.fileName + ".part")
        manager.translationsDir.mkdirs()
        try {
            NetworkModule.open(t.url).use { source -> part.sink().use { source.readAll(it) } }
            part.renameTo(File(manager.translationsDir, t.fileName))
        } finally {
            // After a successful rename the .part file is gone and this deletes nothing; after a
            // failure it removes the partial download.
            part.delete()
        }
        // A null localVersion means no version is installed, so a new row is inserted; otherwise
        // the existing row is updated.
        if (item.localVersion == null) queries.insert(t) else queries.update(t)
        active(manager.settings.activeTranslations() + t.fileName)
    }

    fun remove(activity: TranslationManagerActivity, item: TranslationItem) = change(activity) {
        File(manager.translationsDir, item.translation.fileName).delete()
        queries.delete(item.translation.fileName)
        // Removing a name that is not in the active set leaves the set unchanged.
        active(manager.settings.activeTranslations() - item.translation.fileName)
    }

    private fun active(keys: Set<String>) =
        manager.settings.preferences.edit().putStringSet(QuranSettings.ACTIVE_TRANSLATIONS, keys).apply()

    /** The work runs off the main thread; the list then loads again, a failure shows its error. */
    private fun change(activity: TranslationManagerActivity, work: () -> Unit) =
        activity.scope.launch(TranslationManager.errorHandler(activity)) {
            // The list reloads only when the work finishes without throwing; an exception skips
            // the reload and goes to the error handler.
            withContext(Dispatchers.IO) { work() }
            manager.refresh(activity, false)
        }
}
