/*
 * Adapts a ViewPager page-change listener to two optional callbacks. The selected page index goes
 * to one callback and the scroll state to the other, while scroll offsets are ignored. A null
 * callback simply skips its event.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final Function1 selectedCallback;
    public final Function1 scrollStateCallback;

    public PageChangeListener(Function1 selectedCallback, Function1 scrollStateCallback) {
        this.selectedCallback = selectedCallback;
        this.scrollStateCallback = scrollStateCallback;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.selectedCallback != null) {
            // The callback's result must be a Unit or null, otherwise the cast throws
            // ClassCastException.
            Unit callbackOptional = (Unit) this.selectedCallback.invoke(position);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /* do nothing */
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (this.scrollStateCallback != null) {
            // The same Unit-or-null cast rule applies to this callback's result.
            Unit callbackOptional = (Unit) this.scrollStateCallback.invoke(state);
        }
    }
}
