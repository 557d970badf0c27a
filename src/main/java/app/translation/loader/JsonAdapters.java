/*
 * Holds one Moshi instance with no custom adapters and wraps each adapter it makes for a requested
 * type.
 */
package app.translation.loader;

import com.squareup.moshi.Moshi;

/** The app's JSON: a Moshi instance that makes the adapters. */
public final class JsonAdapters {
    public final Moshi moshi = new Moshi.Builder().build();

    public i9.k adapter(Class<?> type) {
        return new i9.k(moshi.adapter(type));
    }
}
