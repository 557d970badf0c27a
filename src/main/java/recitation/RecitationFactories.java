/*
 * Each constant's get throws IllegalStateException naming the constant, for example
 * "EVENT_PRESENTER provides nothing".
 */
package recitation;

import di.ValueProvider;

/** Provide the recitation presenters. */
public enum RecitationFactories implements ValueProvider<Object> {
    EVENT_PRESENTER,
    PLAYBACK_EVENT_PRESENTER;

    @Override
    public Object get() {
        throw new IllegalStateException(name() + " provides nothing");
    }
}
