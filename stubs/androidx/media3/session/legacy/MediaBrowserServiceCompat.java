// Stand-in for Media3's MediaBrowserServiceCompat: x is its implementation, D its handler.
package androidx.media3.session.legacy;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import compat.SessionLock;

public class MediaBrowserServiceCompat extends Service {
    public SessionLock x = new SessionLock(this);
    public Handler D = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Always null, unlike the library, which returns its implementation's binder.
        return null;
    }
}
