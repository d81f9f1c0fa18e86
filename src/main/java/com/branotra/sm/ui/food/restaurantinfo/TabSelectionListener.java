/*
 * Switches the restaurant info fragment between two views when a tab is selected. Tab position 0
 * shows the payment list. Any other tab, or a null tab, shows the info header and content, plus
 * the description block when the restaurant has a non-empty description. Reselecting or
 * unselecting a tab changes nothing.
 */
package com.branotra.sm.ui.food.restaurantinfo;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.util.ext.ViewExtKt;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final RestaurantInfoFragment fragment;

    public TabSelectionListener(RestaurantInfoFragment restaurantInfoFragment) {
        this.fragment = restaurantInfoFragment;
    }

    /**
     * Left empty, so reselecting a tab keeps the visibility set by the last selection.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Stays false, which hides the description block, unless a restaurant detail with a
        // non-empty description is loaded.
        boolean zIsVisible = false;
        RestaurantInfoFragment restaurantInfoFragment = this.fragment;
        // A null tab falls through to the info branch.
        if (tab != null && tab.getPosition() == 0) {
            // Tab 0 shows only the payment list and hides all three info sections.
            restaurantInfoFragment.getBinding().recyclerViewPayment.setVisibility(View.VISIBLE);
            restaurantInfoFragment.getBinding().layoutInfoContent.setVisibility(View.GONE);
            restaurantInfoFragment.getBinding().layoutInfoHeader.setVisibility(View.GONE);
            restaurantInfoFragment.getBinding().linearLayoutFoodInfoDetail.setVisibility(View.GONE);
            return;
        }
        restaurantInfoFragment.getBinding().recyclerViewPayment.setVisibility(View.GONE);
        restaurantInfoFragment.getBinding().layoutInfoContent.setVisibility(View.VISIBLE);
        restaurantInfoFragment.getBinding().layoutInfoHeader.setVisibility(View.VISIBLE);
        android.view.View linearLayoutFoodInfoDetail = restaurantInfoFragment.getBinding().linearLayoutFoodInfoDetail;
        GetRestaurantDetailResponse getRestaurantDetailResponse = restaurantInfoFragment.getRestaurantDetail();
        // For example, a description of "" or null leaves the block hidden, while any text of
        // length one or more shows it.
        if (getRestaurantDetailResponse != null) {
            String description = getRestaurantDetailResponse.getDescription();
            if (description != null && description.length() > 0) {
                zIsVisible = true;
            }
        }
        ViewExtKt.setVisible(linearLayoutFoodInfoDetail, zIsVisible);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
