/*
 * Wraps a single reciter so it can be passed as one value.
 */
package picker;

import audio.Qari;

/** A reciter picked from a list. */
public final class QariChoice {
    public final Qari qari;

    public QariChoice(Qari qari) {
        this.qari = qari;
    }
}
