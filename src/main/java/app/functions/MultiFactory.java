/*
 * Builds a value each time get is called, choosing by kind. The two-argument constructor picks
 * kind 0, and any kind other than 0 or 10 throws IllegalStateException.
 */
package app.functions;

import android.content.Context;

import audio.CurrentQariManager;

import di.ValueProvider;

import java.util.Map;

/** A graph factory over two or three dependencies; kind picks what it builds. */
public final class MultiFactory implements ValueProvider<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public MultiFactory(Object a, Object b, int kind) {
        this(a, b, null, kind);
    }

    public MultiFactory(Object a, Object b) {
        this(a, b, null, 0);
    }

    public MultiFactory(Object a, Object b, Object c) {
        this(a, b, c, -1);
    }

    private MultiFactory(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Case 0 builds a new manager on every call.
        switch (kind) {
            case 0:
                // The current reciter's manager, over the context (a).
                return new CurrentQariManager((Context) ((ValueProvider) a).get());
            case 10: {
                // The page type stored in the settings, looked up among the page types' providers.
                Map types = (Map) ((ValueProvider) a).get();
                // The settings value read from b must be a key in a's map; for a missing key,
                // types.get returns null and calling get on it throws.
                return ((ValueProvider) types.get(((ValueProvider) b).get())).get();
            }
            default:
                throw new IllegalStateException("No value of kind " + kind);
        }
    }
}
