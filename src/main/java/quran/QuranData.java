/*
 * Both lookups share lastStartingBy over ascending arrays of start pages.
 */
package quran;

import verses.VerseBoundary;

/**
 * Where suras and juz start in the mushaf. suraPageStart[s - 1] is the first page of sura s,
 * juzPageStart[j - 1] that of juz j, and quarters holds the first verse of each of the 8 quarters
 * of every juz.
 */
public final class QuranData {
    public final int[] suraPageStart;
    public final int[] juzPageStart;
    public final VerseBoundary[] quarters;

    public QuranData(int[] suraPageStart, int[] juzPageStart, VerseBoundary[] quarters) {
        this.suraPageStart = suraPageStart;
        this.juzPageStart = juzPageStart;
        this.quarters = quarters;
    }

    /** The last sura that starts on or before the page. */
    public int getSuraOnPage(int page) {
        return lastStartingBy(suraPageStart, page);
    }

    /** The last juz that starts on or before the page. */
    public int getJuzForPage(int page) {
        return lastStartingBy(juzPageStart, page);
    }

    /**
     * Scans from the front and stops at the first start past the page; for example starts {1, 22,
     * 42} and page 30 give 2. A page before the first start, or an empty array, gives 1.
     */
    private static int lastStartingBy(int[] starts, int page) {
        int index = 1;
        for (int i = 0; i < starts.length && starts[i] <= page; i++) {
            index = i + 1;
        }
        return index;
    }
}
