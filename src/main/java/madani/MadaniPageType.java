/*
 * Supplies the Madani page type: a 604-page layout built lazily once, and QuranData built from
 * three fixed tables of sura and juz starts.
 */
package madani;

import kotlin.Lazy;
import kotlin.LazyKt;

import layout.PageLayout;

import pagetype.PageType;

import quran.QuranData;

import verses.VerseBoundary;

/** The Madani mushaf: 604 pages. */
public final class MadaniPageType implements PageType {
    /**
     * Static and lazy: the same PageLayout serves every instance after the first getLayout.
     */
    public static final Lazy CONFIG = LazyKt.lazy(() -> new PageLayout(604));

    /**
     * 114 entries, one per sura in order.
     */
    private static final int[] SURA_PAGE_START = {
        1, 2, 50, 77, 106, 128, 151, 177, 187, 208, 221, 235, 249, 255, 262, 267, 282, 293, 305, 312,
        322, 332, 342, 350, 359, 367, 377, 385, 396, 404, 411, 415, 418, 428, 434, 440, 446, 453, 458, 467,
        477, 483, 489, 496, 499, 502, 507, 511, 515, 518, 520, 523, 526, 528, 531, 534, 537, 542, 545, 549,
        551, 553, 554, 556, 558, 560, 562, 564, 566, 568, 570, 572, 574, 575, 577, 578, 580, 582, 583, 585,
        586, 587, 587, 589, 590, 591, 591, 592, 593, 594, 595, 595, 596, 596, 597, 597, 598, 598, 599, 599,
        600, 600, 601, 601, 601, 602, 602, 602, 603, 603, 603, 604, 604, 604};
    /**
     * 30 entries, one per juz.
     */
    private static final int[] JUZ_PAGE_START = {
        1, 22, 42, 62, 82, 102, 121, 142, 162, 182, 201, 222, 242, 262, 282, 302, 322, 342, 362, 382,
        402, 422, 442, 462, 482, 502, 522, 542, 562, 582};
    /** The sura and ayah each juz starts at. */
    private static final int[] JUZ_START = {
        1, 1, 2, 142, 2, 253, 3, 93, 4, 24, 4, 148, 5, 82, 6, 111, 7, 88, 8, 41, 9, 93, 11, 6, 12, 53, 15, 1,
        17, 1, 18, 75, 21, 1, 23, 1, 25, 21, 27, 56, 29, 46, 33, 31, 36, 28, 39, 32, 41, 47, 46, 1, 51, 31,
        58, 1, 67, 1, 78, 1};

    @Override
    public PageLayout getLayout() {
        return (PageLayout) CONFIG.getValue();
    }

    /** Where suras and juz start; of the quarters, the first of each juz (index juz * 8) is listed. */
    @Override
    public QuranData quranData() {
        // 240 slots, eight per juz; only index juz * 8 is set, and the rest stay null.
        VerseBoundary[] quarters = new VerseBoundary[240];
        for (int juz = 0; juz < 30; juz++) {
            // The pairs sit at 2 * juz and 2 * juz + 1, so juz index 1 reads 2 and 142 into
            // quarters[8].
            quarters[juz * 8] = new VerseBoundary(JUZ_START[2 * juz], JUZ_START[2 * juz + 1]);
        }
        // The static tables go in by reference; only quarters is new on each call.
        return new QuranData(SURA_PAGE_START, JUZ_PAGE_START, quarters);
    }
}
