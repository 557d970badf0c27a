// Stand-in for Media3's built-in DRM session managers; kind 1 is the one for no DRM support.
package app.drm;

import android.os.Looper;

import app.analytics.PlayerRef;
import app.compat.ActiveSession;
import app.compat.EventDispatcher;
import app.compat.SessionLease;
import app.compat.SessionManager;
import app.mediainfo.MediaFormat;

public final class DefaultSessions implements SessionManager {
    public final int kind;

    public DefaultSessions(int kind) {
        this.kind = kind;
    }

    @Override
    public SessionLease acquireSession(EventDispatcher eventDispatcher, MediaFormat mediaItem) {
        return SessionLease.EMPTY;
    }

    @Override
    public ActiveSession getMediaSource(EventDispatcher eventDispatcher, MediaFormat mediaItem) {
        if (mediaItem.drmInitData == null) {
            return null;
        }
        // Media3 wraps an UnsupportedDrmException in a DrmSessionException instead; here it is a
        // plain UnsupportedOperationException.
        return new ActiveSession(ActiveSession.STATE_ERROR, new UnsupportedOperationException("DRM is not supported"));
    }

    @Override
    public int getSupportedType(MediaFormat mediaItem) {
        return mediaItem.drmInitData != null ? 1 : 0;
    }

    @Override
    public void release() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void setEventListener(Looper looper, PlayerRef eventListener) {
    }
}
