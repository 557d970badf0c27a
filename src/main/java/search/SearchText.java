/*
 * Two static helpers; the private constructor keeps the class from being instantiated.
 */
package search;

import java.text.Normalizer;

/** Search query helpers. */
public final class SearchText {
    private SearchText() {
    }

    /** Trims and drops diacritics, e.g. " Kahf\u0301 " gives "Kahf". */
    public static String simplify(String text) {
        // NFD splits accented letters into a base letter and combining marks, which the mark
        // pattern then removes.
        return Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    /** The simplified query, or the raw one when simplifying leaves nothing. */
    public static String combine(String raw, String simplified) {
        // An input made only of marks, such as a lone accent, simplifies to empty, so the raw text
        // is kept.
        return simplified.isEmpty() ? raw : simplified;
    }
}
