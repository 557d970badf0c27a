/*
 * Loads verse text for the reader from per-version database files through the repository.
 * loadTranslations and loadVerses both start with the Arabic text and then add translations.
 * loadVerses also stores the page, the active translations from the cache holder and the verses on
 * the repository. verseMap passes a copy of the repository's map to its loader.
 */
package app.translation

import Pa.c_2
import app.quran.QuranSettings
import kotlinx.coroutines.CancellationException
import model.VerseRange
import model.VerseText
import repository.VerseRepository

/**
 * The reader's translation presenter: loads a range's Arabic text and its active translations,
 * with placeholders for verses a database lacks, and hands them to the repository.
 */
class TranslationPresenter(
    @JvmField val quranSettings: QuranSettings,
    @JvmField val repository: VerseRepository,
    @JvmField val installed: TranslationCache
) {
    /** Each version's verses of the range, placeholders included; the Arabic first when asked. */
    suspend fun loadTranslations(verseRange: VerseRange, versions: ArrayList<String>, withArabic: Boolean): List<VerseText> {
        val verses = ArrayList<VerseText>()
        if (withArabic) {
            verses.addAll(LoadVersesCoroutine(repository.databaseHandler.exists(ARABIC), repository, verseRange))
        }
        for (version in versions) {
            // Versions without a database file are skipped entirely, so the result can hold fewer
            // versions than were asked for.
            if (repository.databaseHandler.exists(version)) {
                verses.addAll(VerseRangeCoroutine(repository, verseRange, version))
            }
        }
        return verses
    }

    /** Loads the page's verses, shows and keeps them; a failure is reported to the listener. */
    suspend fun loadVerses(page: Int, verseRange: VerseRange): List<VerseText> {
        return try {
            val arabic = LoadVersesCoroutine(repository.databaseHandler.exists(ARABIC), repository, verseRange)
            val translations = LoadSettingsCoroutine(this, verseRange)
            // These repository fields are set only after both loads succeed, so a failed load
            // leaves the previous page and translations in place.
            repository.page = page
            repository.translations = installed.translations(quranSettings.activeTranslations())
            val verses = arabic + translations
            SaveVersesCoroutine(repository, verses)
            verses
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            c_2.a.d(e)
            repository.listener.onTranslationsFailed()
            emptyList()
        }
    }

    /** The chapters' downloaded glyph versions, loaded once. */
    suspend fun verseMap(): Map<Int, Set<String>> =
        LoadVerseMapCoroutine(repository, HashMap(repository.verseMap))

    companion object {
        const val ARABIC = "quran.ar.uthmani.v2.db"
    }
}
