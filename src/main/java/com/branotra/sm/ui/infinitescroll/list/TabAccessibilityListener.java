/*
 * When a tab is selected, sends accessibility event type 4 from the tab's custom view, and skips
 * tabs that have no custom view. Unselect and reselect only null-check the tab.
 */
package com.branotra.sm.ui.infinitescroll.list;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabAccessibilityListener implements TabLayout.OnTabSelectedListener {

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		tab.getClass();
		View customView = tab.getCustomView();
		if (customView != null) {
			customView.sendAccessibilityEvent(4);
		}
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
		tab.getClass();
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
		tab.getClass();
	}
}
