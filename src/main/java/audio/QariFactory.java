/*
 * Answers get only for kind 1, by delegating to the page provider's get. Every other kind throws
 * IllegalStateException with the kind in its message.
 */
package audio;

import app.functions.MultiFactory;

import di.ValueProvider;

/** Graph factory over the page provider: kind 1 gives the page type that reciter data is read for. */
public final class QariFactory implements ValueProvider<Object> {
    public final MultiFactory pageProvider;
    public final int kind;

    public QariFactory(MultiFactory pageProvider, int kind) {
        this.pageProvider = pageProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return pageProvider.get();
        }
        throw new IllegalStateException("No value of kind " + kind);
    }
}
