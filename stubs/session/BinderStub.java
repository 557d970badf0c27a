// Stand-in for Media3's in-process binder carrying a ConnectionState.
package session;

import android.os.Binder;

public final class BinderStub extends Binder {
    public final ConnectionInfo connectionInfo;

    public BinderStub(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }
}
