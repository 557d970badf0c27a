// Stand-in for Media3's IMediaController binder interface.
package session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Declares only these two calls, while Media3's IMediaController also has result and player-info
 * callbacks.
 */
public interface ControllerBinder extends IInterface {
    void onConnected(int seq, Bundle connectionResult) throws RemoteException;

    void onDisconnected() throws RemoteException;
}
