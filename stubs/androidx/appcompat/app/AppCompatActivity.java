// Stand-in for AppCompat's AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** Starts an action mode: the callback creates, then prepares its menu; null when creation declines. */
    public o.b_2 startSupportActionMode(o.a_2 callback) {
        o.b_2 mode = new o.b_2(callback, new p.k(this));
        if (!callback.l(mode, mode.menu)) {
            return null;
        }
        callback.f(mode, mode.menu);
        return mode;
    }
}
