// Stand-in for Media3's MediaControllerHolder.
package session;

import android.os.Looper;

public class ControllerResult extends app.session.ControllerResult {
    public ControllerResult(Looper looper) {
        super(looper);
    }
}
