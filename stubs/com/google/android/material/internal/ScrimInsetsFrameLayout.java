// Stand-in for Material's ScrimInsetsFrameLayout: keeps the window insets (y) it draws its foreground (x) into.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {
    /**
     * Never drawn here, though Material paints it over the insets.
     */
    public Drawable x;
    public Rect y;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    /** Called when the insets change. */
    public void e(G1.F0_2 insets) {
    }
}
