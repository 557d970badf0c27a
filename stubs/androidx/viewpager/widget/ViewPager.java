// Stand-in for AndroidX's ViewPager: keeps its page-change listeners (r0) and tells them the selected page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public ArrayList r0;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (r0 == null) {
            r0 = new ArrayList();
        }
        r0.add(listener);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        if (r0 != null) {
            for (Object listener : new ArrayList(r0)) {
                ((OnPageChangeListener) listener).onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
