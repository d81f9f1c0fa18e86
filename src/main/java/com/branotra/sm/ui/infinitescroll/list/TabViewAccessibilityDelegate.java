/*
 * Changes the class name that a view reports to accessibility services to TabLayout's TabView
 * name. The base node info is filled in first, and only the class name is replaced.
 */
package com.branotra.sm.ui.infinitescroll.list;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TabViewAccessibilityDelegate extends View.AccessibilityDelegate {

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
		// Throws NullPointerException for a null host or node info before the base call.
		host.getClass();
		info.getClass();
		super.onInitializeAccessibilityNodeInfo(host, info);
		info.setClassName("com.google.android.material.tabs.TabLayout$TabView");
	}
}
