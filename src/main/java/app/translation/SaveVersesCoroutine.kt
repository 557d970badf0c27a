/*
 * Hands a verse list to the repository's display on the main dispatcher, then to its update back
 * on the caller's dispatcher.
 */
package app.translation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.VerseText
import repository.VerseRepository

object SaveVersesCoroutine {
    suspend operator fun invoke(repository: VerseRepository, verses: List<VerseText>) {
        withContext(Dispatchers.Main.immediate) {
            repository.showVerses(verses)
        }
        repository.updateVerses(verses)
    }
}
