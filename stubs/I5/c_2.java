// Stand-in for Material's CancelableFontCallback.ApplyFont.
package I5;

import android.graphics.Typeface;

public interface c_2 {
    void a(Typeface typeface);
}
