// Stand-in for Material's NavigationRailView: E, F, G say whether top, bottom and start insets pad it (null: fitsSystemWindows).
package com.google.android.material.navigationrail;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarView;

public class NavigationRailView extends NavigationBarView {
    public Boolean E;
    public Boolean F;
    public Boolean G;

    public NavigationRailView(Context context) {
        super(context);
    }
}
