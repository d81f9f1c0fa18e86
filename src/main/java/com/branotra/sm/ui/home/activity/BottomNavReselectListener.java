package com.branotra.sm.ui.home.activity;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import fragmentnav.FragmentNavigator2;

/**
 * Decides whether a reselected bottom tab is handled by the navigator or passed to
 * reselectListeners.
 */
public final class BottomNavReselectListener implements NavigationBarView.OnItemReselectedListener {
    public final HomeActivity activity;

    public BottomNavReselectListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNavigationItemReselected(final MenuItem item) {
        final int defaultIndex = HomeActivity.DEFAULT_INDEX;
        item.getClass();
        final HomeActivity activity = this.activity;
        final FragmentNavigator2 navigator = activity.getFragmentBackStackManager();
        // selectTab runs while an overlay is open or the tab is above its root. Only a tab at its
        // root with no overlay falls through to the listeners.
        if (!navigator.isAtTabRoot()) {
            // indexOf returns -1 for an item ID not in menuItemIds, and that value goes to
            // selectTab unchanged.
            final int index = activity.menuItemIds.indexOf(item.getItemId());
            // homeRefresh is true only when the first menu item is reselected.
            activity.getActivityViewModel().homeRefresh = index == 0;
            navigator.selectTab(index);
            return;
        }
        for (final NavigationBarView.OnItemReselectedListener listener : activity.reselectListeners) {
            listener.onNavigationItemReselected(item);
        }
    }
}
