/*
 * Reselect listener for a navigation bar that does nothing except throw NullPointerException when
 * the item is null.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class EmptyNavigationReselectListener implements NavigationBarView.OnItemReselectedListener
{
    @Override
    public final void onNavigationItemReselected(MenuItem item)
    {
        item.getClass();
    }
}
