// Stand-in for Material's insets listener that also gets the view's initial relative padding.
package I5;

import android.view.View;

public interface J_2 {
    G1.F0_2 j(View view, G1.F0_2 insets, K_2 initialPadding);
}
