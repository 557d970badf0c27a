/*
 * Reads Arabic verse texts for one verse range from a fixed database file, on the IO dispatcher.
 */
package app.translation

import database.DatabaseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.VerseRange
import model.VerseText
import repository.VerseRepository

object LoadVersesCoroutine {
    suspend operator fun invoke(
        databaseInstall: Boolean,
        repository: VerseRepository,
        verseRange: VerseRange
    ): List<VerseText> {
        // Without an installed database the result is an empty list, and nothing is read.
        if (!databaseInstall) return emptyList()

        val dbRepo = repository.databaseHandler as DatabaseHandler
        return withContext(Dispatchers.IO) {
            dbRepo.getArabicVerses("quran.ar.uthmani.v2.db", false, verseRange)
        }
    }
}
