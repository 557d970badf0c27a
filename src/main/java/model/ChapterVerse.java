/*
 * Orders verses by chapter first, then by verse: 2:200 sorts before 3:1, and 3:1 before 3:2.
 * Integer.compare keeps the comparison free of subtraction overflow.
 */
package model;

/** A chapter and verse, ordered by chapter, then verse. */
public final class ChapterVerse implements Comparable<ChapterVerse> {
    public final int chapter;
    public final int verse;

    public ChapterVerse(int chapter, int verse) {
        this.chapter = chapter;
        this.verse = verse;
    }

    @Override
    public int compareTo(ChapterVerse other) {
        return chapter != other.chapter ? Integer.compare(chapter, other.chapter) : Integer.compare(verse, other.verse);
    }
}
