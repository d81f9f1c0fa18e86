/*
 * Forwards ViewPager2 page events to an AutoScrollController. Scrolling stops the timer and idle
 * restarts it, and in looping mode a rest on an edge clone is swapped, without animation, for the
 * real page it copies. Selected positions go to the controller's onPageSelected, with edge clones
 * skipped and the rest shifted so that 0 is the first real item.
 */
package com.branotra.sm.util.banneradapter;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AutoScrollController scroller;

    public PageChangeListener(AutoScrollController scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        AutoScrollController controller = scroller;
        ViewPager2 pager = controller.pager;
        // 0 is ViewPager2's idle scroll state; dragging and settling take the else branch.
        if (state == 0) {
            controller.pause();
            if (AutoScrollController.getBannerAdapter(controller).looping) {
                int currentItem = pager.getCurrentItem();
                // With 5 pages, resting on 4 jumps to 1 and resting on 0 jumps to 3.
                if (currentItem == controller.getPageCount() - 1) {
                    // Move to the first real item, because the last one is a clone of it
                    pager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    // Move to the second-to-last item, because the first one is a clone of it
                    pager.setCurrentItem(controller.getPageCount() - 2, false);
                }
            }
        } else {
            controller.timer.cancel();
            controller.resumePending = true;
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        AutoScrollController controller = scroller;
        // Clone positions are dropped. The jump on idle then selects the real page, and that page
        // is reported instead.
        if (AutoScrollController.getBannerAdapter(controller).looping & (position == 0 | position == controller.getPageCount() - 1)) {
            return;
        }
        int selected = position;
        if (AutoScrollController.getBannerAdapter(scroller).looping) {
            // When looping over 5 pages, position 1 is reported as 0 and position 3 as 2.
            selected = position - 1;
        }
        scroller.onPageSelected.invoke(selected);
    }
}
