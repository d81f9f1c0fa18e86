/*
 * On click, builds a request with RatingRequestFactory from the id and store group id of the
 * response given at construction, and pushes it onto the fragment's back stack manager.
 */
package com.branotra.sm.ui.food.cart;

import android.view.View;

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;

import navigation.RatingRequestFactory;

public final class RestaurantClickListener implements View.OnClickListener {

    /**
     * Only 0 has its own case in the switch; every other value reaches the default branch, which
     * builds the same request.
     */
    public final int action;
    public final FoodCartFragment fragment;
    public final GetRestaurantDetailResponse response;

    public RestaurantClickListener(FoodCartFragment fragment, GetRestaurantDetailResponse response, int action) {
        this.action = action;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // Both actions open the same screen.
        switch (action) {
            case 0: {
                // The response is the one stored when the listener was built, so the request
                // reflects that object and not any later restaurant detail.
                fragment.getFragmentBackStackManager().push(
                        RatingRequestFactory.create(
                                response.getId(),
                                response.getStoreGroupId(),
                                null,
                                28),
                        true);
                return;
            }
            default: {
                fragment.getFragmentBackStackManager().push(
                        RatingRequestFactory.create(
                                response.getId(),
                                response.getStoreGroupId(),
                                null,
                                28),
                        true);
                return;
            }
        }
    }
}
