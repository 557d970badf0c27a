// Stand-in for Material's NavigationBarView.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarView extends FrameLayout {
    /**
     * Unlike Material's constructor, this one builds no menu or item views.
     */
    public NavigationBarView(Context context) {
        super(context);
    }
}
