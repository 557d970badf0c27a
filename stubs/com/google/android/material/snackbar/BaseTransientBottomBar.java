// Stand-in for Material's BaseTransientBottomBar: its layout (i) is added to the parent on show (g) and removed on dismiss (b).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    public final ViewGroup parent;
    public final Context h;
    public final SnackbarBaseLayout i;
    public final int duration;

    protected BaseTransientBottomBar(ViewGroup parent, View content, int duration) {
        this.parent = parent;
        this.h = parent.getContext();
        this.i = new SnackbarBaseLayout(h);
        this.i.addView(content);
        this.duration = duration;
    }

    /** Shows it; -2 stays until dismissed, -1 and 0 are the short and long times, others are ms. */
    public void g() {
        // Unlike Material, which queues bars so only one shows at a time and animates them in,
        // this adds the layout at once.
        if (i.getParent() == null) {
            parent.addView(i);
        }
        if (duration != -2) {
            i.postDelayed(this::b, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    public void b() {
        parent.removeView(i);
    }

    public static class SnackbarBaseLayout extends FrameLayout {
        public SnackbarBaseLayout(Context context) {
            super(context);
        }
    }
}
