// Stand-in for AndroidX's NestedScrollView: a vertical scroll container flung by its scroller A.
package androidx.core.widget;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    public final OverScroller A;

    public NestedScrollView(Context context) {
        super(context);
        A = new OverScroller(context);
    }

    /** Flings the content vertically at velocityY. */
    public void h(int velocityY) {
        if (getChildCount() > 0) {
            int range = Math.max(0, getChildAt(0).getHeight() - getHeight());
            A.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, range, 0, 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Only moves to the scroller's position, unlike AndroidX, which also handles nested scrolling
     * and edge effects here.
     */
    @Override
    public void computeScroll() {
        if (A.computeScrollOffset()) {
            scrollTo(A.getCurrX(), A.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    public float getVerticalScrollFactorCompat() {
        return ViewConfiguration.get(getContext()).getScaledVerticalScrollFactor();
    }
}
