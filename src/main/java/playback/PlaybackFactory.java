/*
 * A single-instance provider whose get always throws IllegalStateException instead of returning a
 * value.
 */
package playback;

import di.ValueProvider;

/** Provides the playback state. */
public enum PlaybackFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new IllegalStateException("PlaybackFactory provides nothing");
    }
}
