// Stand-in for Material's NavigationView.
package com.google.android.material.navigation;

import android.content.Context;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class NavigationView extends ScrimInsetsFrameLayout {
    /**
     * No menu, presenter or header views are made here, unlike Material's NavigationView.
     */
    public NavigationView(Context context) {
        super(context);
    }
}
