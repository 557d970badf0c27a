// Stand-in for AppCompat's MenuBuilder, handing on to the platform's menu builder.
package p;

import android.content.Context;

public class k extends com.android.internal.view.menu.MenuBuilder {
    public k(Context context) {
        super(context);
    }
}
