/*
 * Holds an inclusive verse range plus its verse count; the factory derives the count, while the
 * constructor stores whatever count it is given.
 */
package model;

import quran.QuranInfo;

/** The verses from start to end, both included, across chapters; versesInRange counts them. */
public final class VerseRange {
    public final int startChapter;
    public final int startVerse;
    public final int endChapter;
    public final int endVerse;
    public final int versesInRange;

    public VerseRange(int startChapter, int startVerse, int endChapter, int endVerse, int versesInRange) {
        this.startChapter = startChapter;
        this.startVerse = startVerse;
        this.endChapter = endChapter;
        this.endVerse = endVerse;
        this.versesInRange = versesInRange;
    }

    /** A range with its verses counted from the chapters' verse counts. */
    public static VerseRange of(QuranInfo info, int startChapter, int startVerse, int endChapter, int endVerse) {
        int count = 0;
        // For 2:250 to 3:5 with a verseCount(2) of 286, chapter 2 gives 37 and chapter 3 gives 5,
        // for 42. A start chapter after the end chapter gives 0.
        for (int chapter = startChapter; chapter <= endChapter; chapter++) {
            int first = chapter == startChapter ? startVerse : 1;
            int last = chapter == endChapter ? endVerse : info.verseCount(chapter);
            count += last - first + 1;
        }
        return new VerseRange(startChapter, startVerse, endChapter, endVerse, count);
    }
}
