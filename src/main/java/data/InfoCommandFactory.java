/*
 * Provider selected by kind: kind 0 forwards to get on the quranInfo object, which must be a
 * ValueProvider or the cast fails; every other kind throws.
 */
package data;

import di.ValueProvider;

/** Builds the commands that read page and verse info; kind picks which. */
public final class InfoCommandFactory implements ValueProvider<Object> {
    private final Object quranInfo;
    private final int kind;
    private final boolean flag;

    public InfoCommandFactory(Object quranInfo, int kind) {
        // The two-argument form sets flag to true.
        this(quranInfo, kind, true);
    }

    public InfoCommandFactory(Object quranInfo, int kind, boolean flag) {
        this.quranInfo = quranInfo;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object get() {
        // Kind 0 is the page info that the commands read.
        if (kind == 0) return ((ValueProvider<?>) quranInfo).get();
        throw new IllegalStateException("No command of kind " + kind);
    }
}
