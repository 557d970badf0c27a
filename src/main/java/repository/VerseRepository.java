/*
 * Holds the current page's translations and verse data. showVerses hands a bundle to the listener,
 * while updateVerses and applyVerseMap replace the stored snapshots.
 */
package repository;

import app.translation.TranslationBundle;
import app.translation.TranslationListener;

import database.DatabaseHandler;

import java.util.List;
import java.util.Map;
import java.util.Set;

import model.VerseText;

import quran.QuranInfo;

import source.VerseSource;
import translation.Translation;

/** Where the reader's verses come from and go: shown to the listener, then kept. */
public final class VerseRepository {
    public final VerseSource verseSource;
    public final DatabaseHandler databaseHandler;
    public final QuranInfo quranInfo;
    public final TranslationListener listener;
    /** The page shown and its translations, set before its verses are shown. */
    public int page;
    /**
     * Starts empty so a bundle can be built before any translations are set.
     */
    public Translation[] translations = new Translation[0];
    /**
     * Volatile, and only ever assigned here rather than changed in place, so another thread reads
     * a whole snapshot; both start as empty immutable collections.
     */
    public volatile List<VerseText> verses = List.of();
    public volatile Map<Integer, Set<String>> verseMap = Map.of();

    public VerseRepository(VerseSource verseSource, DatabaseHandler databaseHandler, QuranInfo quranInfo,
            TranslationListener listener) {
        this.verseSource = verseSource;
        this.databaseHandler = databaseHandler;
        this.quranInfo = quranInfo;
        this.listener = listener;
    }

    public void showVerses(List<VerseText> verses) {
        // Uses page and translations as they are at call time, so set them first; the verses
        // passed in are not stored by this method.
        TranslationBundle bundle = new TranslationBundle(translations, verses);
        listener.onTranslationsLoaded(page, bundle.translations, (List) bundle.keys);
    }

    public void updateVerses(List<VerseText> verses) {
        this.verses = verses;
    }

    public void applyVerseMap(Map<Integer, Set<String>> verseMap) {
        this.verseMap = verseMap;
    }
}
