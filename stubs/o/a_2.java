// Stand-in for AppCompat's ActionMode.Callback.
package o;

import android.view.MenuItem;

public interface a_2 {
    boolean l(b_2 mode, p.k menu);

    boolean f(b_2 mode, p.k menu);

    boolean h(b_2 mode, MenuItem item);

    void d(b_2 mode);
}
