// Stand-in for Media3's Util: the device SDK level.
package util;

import android.os.Build;

public final class Futures {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Futures() {
    }
}
