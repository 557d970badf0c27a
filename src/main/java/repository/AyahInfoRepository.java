/*
 * Holds a handler provider and remembers the bounds last passed through cache; each call
 * overwrites them.
 */
package repository;

import database.AyahInfoDatabaseHandler;

/** Where ayah bounds come from; the handler is null while no ayah-info file is there. */
public final class AyahInfoRepository {
    public interface HandlerProvider {
        AyahInfoDatabaseHandler a();
    }

    public final HandlerProvider handlerProvider;
    public Object lastBounds;

    public AyahInfoRepository(HandlerProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    /** Keeps the bounds last loaded and passes them on. */
    public Object cache(Object bounds) {
        // The argument is returned so a caller can store and use the bounds in one expression.
        lastBounds = bounds;
        return bounds;
    }
}
