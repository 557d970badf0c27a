// Stand-in for Media3's API 34 surface sync group holder.
package app.surface;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHolder {
    public SurfaceSyncGroup syncGroup;
}
