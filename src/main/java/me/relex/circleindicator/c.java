/*
 * Forwards ViewPager page selections to a CircleIndicator and does nothing on scroll or
 * scroll-state callbacks.
 */
package me.relex.circleindicator;

import androidx.viewpager.widget.ViewPager;

public final class c implements ViewPager.OnPageChangeListener {
	public final CircleIndicator a;

	public c(CircleIndicator circleIndicator) {
		this.a = circleIndicator;
	}

	public final void onPageScrollStateChanged(int i) {
	}

	public final void onPageScrolled(int i, float f, int i2) {
	}

	public final void onPageSelected(int i) {
		CircleIndicator circleIndicator = this.a;
		// Passes the selection to a(i) only when the pager has an adapter with at least one page,
		// so an empty pager never updates the indicator.
		if (circleIndicator.k.getAdapter() != null && circleIndicator.k.getAdapter().getCount() > 0) {
			circleIndicator.a(i);
		}
	}
}
