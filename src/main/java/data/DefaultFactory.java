/*
 * A single-instance provider whose get always throws IllegalStateException, so no caller can
 * obtain a value from it.
 */
package data;

import di.ValueProvider;

/** Provides the app's defaults; nothing reads it yet. */
public enum DefaultFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new IllegalStateException("DefaultFactory provides nothing");
    }
}
