// Stand-in for Material's ViewUtils.
package I5;

import android.view.View;

public final class G_2 {
    private G_2() {
    }

    /** True when the view lays out right to left. */
    public static boolean n(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
