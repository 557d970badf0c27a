// Stand-in for Media3's API 34 surface helper.
package app.compat;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceApiHelper {
    public static void applyTransaction(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}
