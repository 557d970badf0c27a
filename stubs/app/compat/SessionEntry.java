// Stand-in for the media library's DRM session waiting to be provisioned.
package app.compat;

import android.os.Handler;

public class SessionEntry {
    public final Owner owner;
    public final Handler handler;
    public SessionState state;
    public Exception error;
    public int errorSource;

    public SessionEntry(Owner owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    /** Records the failure and its source (1 from the DRM, 3 from provisioning). */
    public void fail(Exception error, int errorSource) {
        this.error = error;
        this.errorSource = errorSource;
        this.state = null;
    }

    public interface Owner {
        SessionState createState();
    }
}
