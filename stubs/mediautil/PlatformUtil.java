// Stand-in for the media library's Util constants.
package mediautil;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];
}
