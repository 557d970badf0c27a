// Stand-in for AndroidX's OnCommitContentListener.
package C2;

import android.os.Bundle;

public interface r_2 {
    boolean m(V6.c_2 contentInfo, int flags, Bundle opts);
}
