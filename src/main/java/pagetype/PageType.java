/*
 * Callers read both the layout and the sura and juz data through this one interface.
 */
package pagetype;

import layout.PageLayout;

import quran.QuranData;

/** A page type of the reader: the layout its page images follow and where its suras and juz start. */
public interface PageType {
    PageLayout getLayout();

    QuranData quranData();
}
