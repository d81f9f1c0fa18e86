/*
 * Sends a restaurant menu screen-view analytics event when a menu tab is selected. The tab's
 * position picks the category from the fragment's menus response, and that category's name goes
 * into the event. Unselecting or reselecting a tab sends nothing.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse;
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final RestaurantDetailFragment fragment;

    public TabSelectListener(RestaurantDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        GetRestaurantMenusResponse response = fragment.getMenusResponse();
        if (response != null) {
            List<MenuHeaderBasicModel> menuHeaders = response.getMenuHeaders();
            if (menuHeaders != null) {
                // The tab position is taken as the index into menuHeaders; getOrNull makes a tab
                // beyond the list log nothing instead of throwing.
                MenuHeaderBasicModel model = CollectionsKt.getOrNull(menuHeaders, position);
                if (model != null) {
                    String name = model.getName();
                    // A category with no name sends no event.
                    if (name != null) {
                        ScreenViewEvent.RestaurantMenuItem item = new ScreenViewEvent.RestaurantMenuItem(name);
                        fragment.getAnalyticsWorker().track(item);
                    }
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab sends no second event.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
