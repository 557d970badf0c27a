package composite;

import di.ValueProvider;

/** A graph factory over five dependencies; kind picks what it builds. */
public final class CompositeFactory implements ValueProvider<Object> {
    private final Object[] deps;
    private final int kind;

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e) {
        this(a, b, c, d, e, -1);
    }

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.deps = new Object[]{a, b, c, d, e};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No value of kind " + kind);
    }
}
