// Stand-in for Media3's MediaSession.ControllerInfo (remote user, callback, trust).
package app.session;

import app.legacy.RemoteUser;

/**
 * Has no equals or hashCode, so map lookups match by identity, unlike Media3's ControllerInfo.
 */
public class ControllerInfoKey {
    public final RemoteUser remote;
    public final PackageInfoHolder packageInfo;
    public final boolean trusted;

    public ControllerInfoKey(RemoteUser remote, PackageInfoHolder packageInfo, boolean trusted) {
        this.remote = remote;
        this.packageInfo = packageInfo;
        this.trusted = trusted;
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + (remote == null ? null : remote.packageName) + "}";
    }
}
