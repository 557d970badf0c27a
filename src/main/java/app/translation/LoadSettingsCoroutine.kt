/*
 * Loads the verse texts of the translations currently active in settings for one verse range,
 * doing the load on the IO dispatcher.
 */
package app.translation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.VerseRange
import model.VerseText

object LoadSettingsCoroutine {
    suspend operator fun invoke(
        settingsRepository: TranslationPresenter,
        verseRange: VerseRange
    ): List<VerseText> {
        val versions = settingsRepository.quranSettings.activeTranslations()
        // A fresh ArrayList copy of the active names is what gets passed to the load.
        val versionsWithFallback = ArrayList<String>(versions)

        return withContext(Dispatchers.IO) {
            settingsRepository.loadTranslations(verseRange, versionsWithFallback, false)
        }
    }
}
