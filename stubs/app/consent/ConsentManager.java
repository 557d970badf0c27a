// Stand-in for the measurement service client that sends consent settings to the service.
package app.consent;

import android.os.Bundle;

public class ConsentManager {
    public final Object host;
    public ConsentServiceProxy serviceProxy;
    /** The consent values sent by buildSettings. */
    public final Bundle consent = new Bundle();
    public int sentCount;

    public ConsentManager(ConsentHost host, ConsentServiceProxy serviceProxy) {
        this.host = host;
        this.serviceProxy = serviceProxy;
    }

    /** A copy of the current consent values. */
    public Bundle buildSettings(boolean refresh) {
        return new Bundle(consent);
    }

    public void onSent() {
        sentCount++;
    }

    /** Drops the connection to the service. */
    public void reset() {
        serviceProxy = null;
    }
}
