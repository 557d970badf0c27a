// Stand-in for AndroidX OnApplyWindowInsetsListener.
package G1;

import android.view.View;

public interface s_2 {
    F0_2 t(View view, F0_2 insets);
}
