// Stand-in for the measurement service: keeps the consent settings it receives.
package app.consent;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService implements ConsentServiceProxy {
    public final List<Bundle> storageConsent = new ArrayList<>();
    public final List<Bundle> dmaConsent = new ArrayList<>();

    @Override
    public void setStorageConsent(Bundle settings) {
        storageConsent.add(settings);
    }

    @Override
    public void setDmaConsent(Bundle settings) {
        dmaConsent.add(settings);
    }
}
