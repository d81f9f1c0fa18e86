/*
 * Records an analytics event when the coupon conflict dialog appears. On show it reads the latest
 * restaurant detail and cart from the cart view model. If both are loaded and the restaurant id,
 * title and cart line id are all present, it builds a conflict-shown event and passes it to the
 * analytics manager's queue. In every other case nothing is logged.
 */
package com.branotra.sm.ui.food.cart;

import android.content.DialogInterface;

import com.branotra.sm.analytics.AnalyticsManager;
import com.branotra.sm.analytics.CouponConflictShownEventAction;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.food.cart.FoodCartInfo;
import com.branotra.sm.data.food.cart.LineModel;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.data.model.FoodCouponConflictModel;
import io.reactivex.Completable;

public final class CouponConflictShowListener implements DialogInterface.OnShowListener {

    public final FoodCartFragment fragment;
    public final FoodCouponConflictModel couponModel;

    public CouponConflictShowListener(FoodCartFragment fragment, FoodCouponConflictModel couponModel) {
        this.fragment = fragment;
        this.couponModel = couponModel;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        FoodCartViewModel viewModel = fragment.getCartViewModel();
        // The long discount id becomes its decimal string, so 1234 becomes "1234".
        String discountId = String.valueOf(couponModel.getDiscountId());
        String conflictSummary = couponModel.getConflictSummary();

        GetRestaurantDetailResponse restaurant = (GetRestaurantDetailResponse) viewModel.restaurantDetailLiveData.getValue();
        FoodCartInfo cart = (FoodCartInfo) viewModel.cartLiveData.getValue();
        if (restaurant != null && cart != null) {
            AnalyticsManager analyticsManager = viewModel.analyticsManager;
            Long restaurantId = restaurant.getId();
            String title = restaurant.getTitle();
            ScreenViewEvent event = ScreenViewEvent.FoodCart.INSTANCE;
            String screenType = event.getScreenType();
            String screenName = event.getScreenName();
            LineModel line = cart.getLine();
            // A cart without a line gives a null line id, and that null stops the event below.
            Long lineId = line != null ? line.getId() : null;
            if (restaurantId != null && title != null && lineId != null) {
                CouponConflictShownEventAction eventAction = new CouponConflictShownEventAction(
                        analyticsManager, restaurantId, title, screenName,
                        screenType, lineId, discountId, conflictSummary);
                // Completable.fromAction defers the event, so it runs only when the queued
                // Completable is subscribed and not at this point.
                analyticsManager.enqueue(Completable.fromAction(eventAction));
            }
        }
    }
}
