/*
 * Keeps a circle-strip indicator in step with a ViewPager by forwarding only the selected page
 * index. Scroll progress and scroll state are ignored, so the indicator moves only when a page is
 * selected.
 */
package app.checkout.slots;

import androidx.viewpager.widget.ViewPager;

import com.branotra.sm.ui.common.PagerCircleStrip;

public final class PagerCircleStripPageListener implements ViewPager.OnPageChangeListener {

    public final PagerCircleStrip indicator;

    public PagerCircleStripPageListener(PagerCircleStrip pagerCircleStrip) {
        this.indicator = pagerCircleStrip;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.indicator.setIndicatorPosition(i);
    }
}
