// Stand-in for Media3's SessionCommand.
package session;

import android.os.Bundle;

public class MediaSessionKey extends app.session.MediaSessionKey {
    public static final Object DEFAULT = new MediaSessionKey(0);

    public MediaSessionKey(int code) {
        super(code);
    }

    public MediaSessionKey(String action, Bundle extras) {
        super(action, extras);
    }
}
