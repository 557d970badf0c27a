/*
 * Builds a chapter-to-versions map from the verse source's first emission, applies it to the
 * repository on the main dispatcher and returns it.
 */
package app.translation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.VerseRepository
import source.VerseSource

object LoadVerseMapCoroutine {
    suspend operator fun invoke(
        repository: VerseRepository,
        initialMap: HashMap<Int, Set<String>>,
    ): Map<Int, Set<String>> {
        // A non-empty map is returned unchanged, skipping both the read and the repository update.
        if (initialMap.isNotEmpty()) return initialMap

        val verseSource = repository.verseSource as VerseSource
        val newMap = verseSource.observeVerses()
            .map { dbVerses: List<GlyphsDownloadData> ->
                dbVerses.associate { verse -> verse.chapterId to verse.versions }
            }
            .first()

        withContext(Dispatchers.Main) {
            repository.applyVerseMap(newMap)
        }
        return newMap
    }
}
