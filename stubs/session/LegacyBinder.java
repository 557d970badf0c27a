// Stand-in for a Media3 controller binder of an older library: keeps what the session sent it.
package session;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

public class LegacyBinder extends Binder implements ControllerBinder {
    public Bundle connectionResult;
    public int seq = -1;
    public boolean disconnected;

    @Override
    public void onConnected(int seq, Bundle connectionResult) {
        this.seq = seq;
        this.connectionResult = connectionResult;
    }

    @Override
    public void onDisconnected() {
        disconnected = true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
