// Stand-in for Media3's MediaSessionService; D is the static its callers read before use.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaSessionService extends Service {
    public static int D;

    @Override
    public IBinder onBind(Intent intent) {
        // Always null; Media3 binds its session interface.
        return null;
    }
}
