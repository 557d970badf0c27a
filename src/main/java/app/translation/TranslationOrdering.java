/*
 * Compares translations by display order and falls back to file name, so translations with equal
 * orders still sort in one fixed order; any other kind throws.
 */
package app.translation;

import java.util.Comparator;
import translation.Translation;

/** The app's orderings; kind 5 orders translations by display order, then file name. */
public final class TranslationOrdering implements Comparator<Object> {
    public final int kind;

    public TranslationOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        if (kind != 5) {
            throw new IllegalStateException("No ordering of kind " + kind);
        }
        Translation a = (Translation) x;
        Translation b = (Translation) y;
        int byOrder = Integer.compare(a.displayOrder, b.displayOrder);
        // Example: orders 1 and 2 give a negative result. Two translations with order 1 compare
        // "en.db" before "fa.db" by case-sensitive string order.
        return byOrder != 0 ? byOrder : a.fileName.compareTo(b.fileName);
    }
}
