// Stand-in for AndroidX CardView: content padding z, shadow bounds A.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect A = new Rect();
    public final Rect z = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /** Sets the view's own padding. */
    public static void a(CardView view, int left, int top, int right, int bottom) {
        // Plain FrameLayout padding; AndroidX CardView overrides setPadding to do nothing.
        view.setPadding(left, top, right, bottom);
    }
}
