/*
 * Contract for obtaining session objects for a MediaFormat, using the EventDispatcher supplied by
 * the caller. Lifetime and callback looper are handled through prepare, release and
 * setEventListener.
 */
package app.compat;

import android.os.Looper;

import app.analytics.PlayerRef;
import app.drm.DefaultSessions;
import app.mediainfo.MediaFormat;

public interface SessionManager
{
    /**
     * Shared DefaultSessions instance constructed with the argument 1.
     */
    DefaultSessions NO_OP = new DefaultSessions(1);

    SessionLease acquireSession(EventDispatcher eventDispatcher, MediaFormat mediaItem);

    ActiveSession getMediaSource(EventDispatcher eventDispatcher, MediaFormat mediaItem);

    int getSupportedType(MediaFormat mediaItem);

    void release();

    void prepare();

    void setEventListener(Looper looper, PlayerRef eventListener);

}
