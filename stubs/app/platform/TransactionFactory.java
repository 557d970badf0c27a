// Stand-in for the constructor call of a surface control transaction.
package app.platform;

import android.view.SurfaceControl;

public final class TransactionFactory {
    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
