// Stand-in for Media3's MediaControllerHolder as the app-side name knows it.
package app.session;

import android.os.Looper;

public class ControllerResult extends session.ControllerResult {
    public ControllerResult(Looper looper) {
        super(looper);
    }
}
