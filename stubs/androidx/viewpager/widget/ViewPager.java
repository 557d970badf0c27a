// Stand-in for AndroidX's ViewPager: its adapter's current page and one on each side, side by side a width apart and
// scrolled to the current one; tells its page-change listeners (r0) of a newly selected page, kept within range.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewPager extends FrameLayout {
    public ArrayList r0;
    private int currentItem;
    private PagerAdapter adapter;
    private final HashMap<Integer, Object> items = new HashMap<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (r0 == null) {
            r0 = new ArrayList();
        }
        r0.add(listener);
    }

    /** The pages are made at the next layout, as the library does before its first layout. */
    public void setAdapter(PagerAdapter adapter) {
        // The old adapter's pages and the current index stay; the library destroys those pages and
        // resets to page 0.
        this.adapter = adapter;
        post(this::populate);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        // Only onPageSelected is sent here; the library also reports onPageScrolled and
        // onPageScrollStateChanged while scrolling.
        currentItem = item;
        populate();
        if (r0 != null) {
            for (Object listener : new ArrayList(r0)) {
                ((OnPageChangeListener) listener).onPageSelected(item);
            }
        }
    }

    /**
     * Never calls the adapter's startUpdate or finishUpdate, which the library's populate does.
     */
    private void populate() {
        items.entrySet().removeIf(entry -> Math.abs(entry.getKey() - currentItem) > 1
                && destroy(entry.getKey(), entry.getValue()));
        for (int i = Math.max(0, currentItem - 1); i <= Math.min(currentItem + 1, adapter.getCount() - 1); i++) {
            items.computeIfAbsent(i, position -> adapter.instantiateItem(this, position));
        }
        adapter.setPrimaryItem(this, currentItem, items.get(currentItem));
        scrollTo(currentItem * getWidth(), 0);
    }

    /** Each item's view at its position times the width; the current one is what the scroll shows. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            for (Map.Entry<Integer, Object> item : items.entrySet()) {
                if (adapter.isViewFromObject(child, item.getValue())) {
                    child.layout(item.getKey() * (right - left), 0, (item.getKey() + 1) * (right - left), bottom - top);
                }
            }
        }
        scrollTo(currentItem * (right - left), 0);
    }

    private boolean destroy(int position, Object item) {
        adapter.destroyItem(this, position, item);
        return true;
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
