/*
 * Handles the two buttons of the coupon conflict dialog, and the action code decides which one is
 * handled. For code 0 it builds an apply request from the conflict model and the current
 * restaurant, launches ResolveCouponConflictsCoroutine on the view model, and tracks the choice
 * with the fixed label "KUPON". For any other code the tracked label is the conflicting discount
 * text. Both paths close the dialog.
 */
package com.branotra.sm.ui.food.cart;

import android.app.Dialog;
import android.view.View;

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.data.model.FoodCouponConflictModel;
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class FoodCouponConflictClickListener implements View.OnClickListener {

    public final int action;
    public final FoodCartFragment fragment;
    public final FoodCouponConflictModel couponModel;
    public final Dialog dialog;

    public FoodCouponConflictClickListener(FoodCartFragment fragment, FoodCouponConflictModel couponModel, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.couponModel = couponModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Action 0 applies the coupon; any other action only records the choice.
        switch (action) {
            case 0: {
                FoodCartViewModel viewModel = fragment.getCartViewModel();

                long discountId = couponModel.getDiscountId();
                String couponCode = couponModel.getCouponCode();
                Integer index = couponModel.getIndex();

                GetRestaurantDetailResponse restaurant = (GetRestaurantDetailResponse) viewModel.restaurantDetailLiveData.getValue();
                // orZeroLong turns the restaurant id into a primitive long for the request,
                // including when restaurant detail has not loaded or its id is null.
                long restaurantId = CommonViewExtensionsKt.orZeroLong(restaurant != null ? restaurant.getId() : null);

                FoodCouponApplyRequest request = new FoodCouponApplyRequest(discountId, couponCode, restaurantId, index);

                // The coroutine receives the original conflict model as well as the request built
                // from it.
                CommonViewExtensionsKt.launchInScopeWithDefaults(
                        viewModel,
                        false,
                        null,
                        new ResolveCouponConflictsCoroutine(viewModel, request, couponModel, null),
                        3
                );

                fragment.getCartViewModel().trackCustomEvent(
                        String.valueOf(couponModel.getDiscountId()),
                        couponModel.getConflictSummary(),
                        "KUPON"
                );

                // The dialog is dismissed right after the launch, without waiting for the coupon
                // request to finish.
                dialog.dismiss();
                return;
            }
            default: {
                fragment.getCartViewModel().trackCustomEvent(
                        String.valueOf(couponModel.getDiscountId()),
                        couponModel.getConflictSummary(),
                        couponModel.getConflictingDiscountText()
                );

                dialog.dismiss();
                return;
            }
        }
    }
}
