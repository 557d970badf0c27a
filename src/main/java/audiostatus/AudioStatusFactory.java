/*
 * A single-constant enum whose get always throws IllegalStateException instead of returning a
 * value.
 */
package audiostatus;

import di.ValueProvider;

/** Provides the audio status repository. */
public enum AudioStatusFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new IllegalStateException("AudioStatusFactory provides nothing");
    }
}
