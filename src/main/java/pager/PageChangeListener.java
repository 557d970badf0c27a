/*
 * Turns the pager's zero-based selection into one-based page numbers on a shared flow; only
 * selection events are published.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** Publishes the page (position + 1) that the pager shows. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final MutableSharedFlow<Integer> pages;

    public PageChangeListener(MutableSharedFlow<Integer> pages) {
        this.pages = pages;
    }

    @Override
    public void onPageSelected(int position) {
        // tryEmit does not suspend, which this UI callback cannot do; for example position 0 is
        // published as page 1.
        pages.tryEmit(position + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
