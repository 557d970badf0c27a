/*
 * Holds a fixed enabled flag, a pending reference that starts empty, and a float holder that
 * starts at 0.
 */
package app.media;

import runtime.FloatHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagState {

    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatHolder level;


    public FlagState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference(null);
        this.level = new FloatHolder(0.0f);
    }

}
