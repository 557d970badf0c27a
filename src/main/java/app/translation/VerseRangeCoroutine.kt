package app.translation

import database.DatabaseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChapterVerse
import model.VerseRange
import model.VerseText
import quran.QuranInfo
import repository.VerseRepository

object VerseRangeCoroutine {
    suspend operator fun invoke(
        repository: VerseRepository,
        verseRange: VerseRange,
        uthmaniHafsV2: String
    ): List<VerseText> {
        val dbRepo = repository.databaseHandler as DatabaseHandler
        val verses = withContext(Dispatchers.IO) {
            dbRepo.getTranslationVerses(uthmaniHafsV2, true, verseRange)
        }

        // This count, taken before placeholders are added, is what gets compared with
        // versesInRange.
        val originalCount = verses.size
        val versesWithAllVerse = verses.toMutableList()

        // Nothing to fill in when no verses came back or all of them did.
        if (originalCount == 0 || originalCount == verseRange.versesInRange) {
            return versesWithAllVerse
        }

        // Else, we need to populate the range with placeholder verses, and return it.
        var startVerse = ChapterVerse(verseRange.startChapter, verseRange.startVerse)
        var endVerse = ChapterVerse(verseRange.endChapter, verseRange.endVerse)
        val quranInfo = repository.quranInfo as QuranInfo
        // Walk the range from its lower bound to its upper bound.
        if (startVerse.compareTo(endVerse) <= 0) {
            val swap = endVerse
            endVerse = startVerse
            startVerse = swap
        }

        // After the swap, endVerse holds the lower bound, so the walk starts there.
        var loopChapter = endVerse.chapter
        var loopVerse = endVerse.verse
        var started = false
        var needsMoreVerses: Boolean
        var iteration = 0

        while (true) {
            if (!started) {
                // The first pass checks the starting position without advancing.
                started = true
                needsMoreVerses = true
            } else if (loopChapter >= startVerse.chapter && loopVerse >= startVerse.verse) {
                needsMoreVerses = false
            } else {
                // Past a chapter's last verse, per quranInfo.verseCount, the walk moves to verse 1
                // of the next chapter.
                if (loopVerse < quranInfo.verseCount(loopChapter)) {
                    loopVerse++
                } else {
                    loopChapter++
                    loopVerse = 1
                }
                needsMoreVerses = true
            }

            if (!needsMoreVerses) {
                return versesWithAllVerse
            }

            // iteration is both the walk step and the list index, because each placeholder shifts
            // later entries right by one.
            val existingVerse = if (versesWithAllVerse.size > iteration) versesWithAllVerse[iteration] else null

            // If a verse is missing in the database, insert a placeholder at its position.
            if (existingVerse == null || existingVerse.chapter != loopChapter || existingVerse.verse != loopVerse) {
                versesWithAllVerse.add(iteration, VerseText(loopChapter, loopVerse))
            }

            iteration++
        }
    }
}
