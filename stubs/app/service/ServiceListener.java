// Stand-in for Media3's MediaSessionService listener that a session tells about itself.
package app.service;

import androidx.media3.session.MediaSessionService;

public final class ServiceListener {
    public final MediaSessionService service;

    public ServiceListener(MediaSessionService service) {
        this.service = service;
    }
}
