/*
 * Reacts to ViewPager2 page selections for InfiniteScrollListFragment. Every selection switches
 * the fragment's page, and the selection is reported as a category click unless the fragment's
 * isLoadingEnabled flag is set.
 */
package com.branotra.sm.ui.infinitescroll;

import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.model.response.product.CategoryInfo;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

	public final InfiniteScrollListFragment fragment;


	public PageChangeListener(InfiniteScrollListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageSelected(int position) {
		InfiniteScrollListFragment.switchPage(fragment, position);

		// A true flag skips reporting only this one selection, because it is cleared below.
		// Example: flag true, page 2 selected → no event, flag false; a swipe to page 3 →
		// trackCategoryClick(category 3, …, 3).
		if (!fragment.isLoadingEnabled) {
			CategoryInfo category = (CategoryInfo) ((List) fragment.categories).get(position);
			fragment.getAnalyticsWorker().trackCategoryClick(
					category,
					ScreenViewEvent.ProductList.INSTANCE.getClassName(),
					position
			);
		}

		fragment.isLoadingEnabled = false;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
}
