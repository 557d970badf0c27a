/*
 * Keeps only a kind number; get throws IllegalStateException for every kind and names the kind in
 * the message.
 */
package data;

import di.ValueProvider;

/** A graph factory without dependencies; kind picks what it builds. */
public final class IndexedFactory implements ValueProvider<Object> {
    private final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No value of kind " + kind);
    }
}
