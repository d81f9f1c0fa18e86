/*
 * Turns tab selection into a list jump through TabSyncController.scrollToTab, which acts only
 * while the controller's pendingScroll is set.
 */
package app.tabs.sync;

import com.google.android.material.tabs.TabLayout;

public final class SyncTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final TabSyncController controller;

    public SyncTabSelectListener(TabSyncController tabSyncController) {
        this.controller = tabSyncController;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab also jumps when a scroll is pending, bringing its section
        // back to the top.
        tab.getClass();
        TabSyncController.scrollToTab(this.controller, tab);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.getClass();
        TabSyncController tabSyncController = this.controller;
        // onScrollPosition hears the tab index only for a pending tab-driven jump, not for
        // selections made by SyncScrollListener.
        if (tabSyncController.pendingScroll) {
            tabSyncController.onScrollPosition.invoke(tab.getPosition());
        }
        TabSyncController.scrollToTab(tabSyncController, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
