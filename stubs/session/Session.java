// Stand-in for Media3's MediaSessionLegacyStub with its MediaSessionCompat.
package session;

import java.util.List;

import support.MediaItemEntry;

public class Session extends app.session.Session {
    public final Compat sessionCompat;

    public Session(app.session.SessionRegistry registry, Object compatImpl) {
        super(registry);
        this.sessionCompat = new Compat(compatImpl);
    }

    /** Publishes the queue on the compat session. */
    public static void updateQueue(Compat sessionCompat, List<MediaItemEntry> queue) {
        // The list is only stored on the compat object here, while MediaSessionCompat.setQueue
        // also hands the queue on to the platform media session.
        sessionCompat.queue = queue;
    }

    /** Stand-in for MediaSessionCompat: impl holds the platform token; queue is the published queue. */
    public static final class Compat {
        public final Object impl;
        public List<MediaItemEntry> queue;

        public Compat(Object impl) {
            this.impl = impl;
        }
    }
}
