/*
 * When a tab is selected, copies the chosen category's pretty name and id into
 * InfiniteScrollListFragment, sends the category screen event, scrolls to the top and fires an
 * accessibility event from the tab view. The tab position indexes straight into the fragment's
 * categories list.
 */
package com.branotra.sm.ui.infinitescroll;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.data.model.response.product.CategoryInfo;

import java.util.List;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

	public final InfiniteScrollListFragment fragment;


	public TabSelectionListener(InfiniteScrollListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		tab.getClass();

		// Both fields are updated before the screen event is sent and before the scroll.
		fragment.prettyName = ((CategoryInfo) ((List) fragment.categories).get(tab.getPosition())).getPrettyName();
		fragment.categoryId = ((CategoryInfo) ((List) fragment.categories).get(tab.getPosition())).getId();

		fragment.sendCategoryScreenEvent();
		fragment.scrollToTop();
		tab.view.sendAccessibilityEvent(4);
	}

	/**
	 * Unselect and reselect do nothing, so tapping the current tab again neither scrolls nor
	 * reports.
	 */
	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}
}
