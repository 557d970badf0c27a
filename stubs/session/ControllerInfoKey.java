// Stand-in for Media3's MediaSession.ControllerInfo with its callback and interface version.
package session;

import app.legacy.RemoteUser;

public class ControllerInfoKey extends app.session.ControllerInfoKey {
    public final PackageInfoHolder callback;
    public final int interfaceVersion;

    public ControllerInfoKey(RemoteUser remote, int interfaceVersion, PackageInfoHolder callback, boolean trusted) {
        super(remote, callback, trusted);
        this.callback = callback;
        this.interfaceVersion = interfaceVersion;
    }
}
