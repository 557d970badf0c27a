// Stand-in for AppCompat's MenuBuilder.Callback.
package p;

import android.view.MenuItem;

public interface i_2 {
    boolean i(k menu, MenuItem item);

    void g(k menu);
}
