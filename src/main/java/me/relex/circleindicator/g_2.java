/*
 * Relays ViewPager2 page selections to a CircleIndicator3.
 */
package me.relex.circleindicator;

import androidx.viewpager2.widget.ViewPager2;

public final class g_2 extends ViewPager2.OnPageChangeCallback {
	public final CircleIndicator3 a;

	public g_2(CircleIndicator3 circleIndicator3) {
		this.a = circleIndicator3;
	}

	public final void onPageSelected(int i) {
		CircleIndicator3 circleIndicator3 = this.a;
		// Before calling a(i), skips the page already stored in j and pagers whose adapter is
		// missing or empty.
		if (i != circleIndicator3.j && circleIndicator3.k.getAdapter() != null && circleIndicator3.k.getAdapter().getItemCount() > 0) {
			circleIndicator3.a(i);
		}
	}
}
