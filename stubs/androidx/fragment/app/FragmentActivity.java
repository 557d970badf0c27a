// Stand-in for AndroidX's FragmentActivity: an activity with a fragment manager (s()).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private c2.O_2 fragmentManager;

    /** The support fragment manager. */
    public c2.O_2 s() {
        if (fragmentManager == null) {
            fragmentManager = new c2.O_2();
        }
        return fragmentManager;
    }
}
