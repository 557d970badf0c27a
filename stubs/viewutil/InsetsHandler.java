// Stand-in for Material's insets listener that also gets the view's initial padding.
package viewutil;

import android.view.View;

import insets.InsetsCompat;

public interface InsetsHandler {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets, Padding initialPadding);
}
