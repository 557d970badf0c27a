// Stand-in for Material's TextAppearanceFontCallback.
package s4;

import android.graphics.Typeface;

public abstract class f_2 {
    public abstract void A(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void z(int reason);
}
