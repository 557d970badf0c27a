/*
 * Gives the graph a context's Resources, taken from getResources on each call.
 */
package device;

import android.content.Context;
import android.content.res.Resources;

/** Provides what the graph knows of the device. */
public final class DeviceModule {
    public Resources resources(Context context) {
        return context.getResources();
    }
}
