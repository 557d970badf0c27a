/*
 * A verse's numbers and text; equality and hash include the text, so a placeholder never equals
 * the same verse with text.
 */
package model;

import java.util.Objects;

/** A verse and its text; a placeholder for a verse missing from the database has no text. */
public final class VerseText {
    public final int chapter;
    public final int verse;
    public final String text;

    public VerseText(int chapter, int verse, String text) {
        this.chapter = chapter;
        this.verse = verse;
        this.text = text;
    }

    public VerseText(int chapter, int verse) {
        this(chapter, verse, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerseText && ((VerseText) o).chapter == chapter && ((VerseText) o).verse == verse
                && Objects.equals(((VerseText) o).text, text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chapter, verse, text);
    }

    @Override
    public String toString() {
        // 1:2 with text abc prints 1:2 abc; a placeholder prints only 1:2.
        return chapter + ":" + verse + (text == null ? "" : " " + text);
    }
}
