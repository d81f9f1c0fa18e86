/*
 * Reacts to ViewPager adapter data changes by checking the indicator's child count against the
 * adapter's page count.
 */
package me.relex.circleindicator;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class d extends DataSetObserver {
	public final CircleIndicator a;

	public d(CircleIndicator circleIndicator) {
		this.a = circleIndicator;
	}

	public final void onChanged() {
		super.onChanged();
		CircleIndicator circleIndicator = this.a;
		ViewPager viewPager = circleIndicator.k;
		if (viewPager != null) {
			PagerAdapter adapter = viewPager.getAdapter();
			int i = 0;
			if (adapter != null) {
				i = adapter.getCount();
			}
			// A missing adapter counts as zero pages, and nothing happens while the count already
			// matches.
			if (i != circleIndicator.getChildCount()) {
				// A stored selection j that is still in range is reset to the pager's current
				// item, otherwise it becomes -1. For example, j=4 becomes -1 after the pager
				// shrinks to 3 pages.
				if (circleIndicator.j < i) {
					circleIndicator.j = circleIndicator.k.getCurrentItem();
				} else {
					circleIndicator.j = -1;
				}
				circleIndicator.e();
			}
		}
	}
}
