// Stand-in for Material's snackbar action click: runs the listener, then dismisses the snackbar.
package V5;

import android.view.View;

public final class i_2 implements View.OnClickListener {
    public final int kind;
    public final j_2 snackbar;
    public final View.OnClickListener listener;

    public i_2(int kind, j_2 snackbar, View.OnClickListener listener) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.b();
    }
}
