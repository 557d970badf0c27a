/*
 * A single-instance provider whose get always throws IllegalStateException, so resolving it never
 * yields a value.
 */
package network;

import di.ValueProvider;

/** Provides the HTTP client's settings; nothing reads it yet. */
public enum ClientFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new IllegalStateException("ClientFactory provides nothing");
    }
}
