// Stand-in for the measurement service's remote interface that receives consent settings.
package app.consent;

import android.os.Bundle;
import android.os.RemoteException;

public interface ConsentServiceProxy {
    void setStorageConsent(Bundle settings) throws RemoteException;

    void setDmaConsent(Bundle settings) throws RemoteException;
}
