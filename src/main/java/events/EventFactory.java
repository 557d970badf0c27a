/*
 * Single-instance provider whose get always throws IllegalStateException; no value comes from it.
 */
package events;

import di.ValueProvider;

/** Provides the app's event bus; nothing reads it yet. */
public enum EventFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new IllegalStateException("EventFactory provides nothing");
    }
}
