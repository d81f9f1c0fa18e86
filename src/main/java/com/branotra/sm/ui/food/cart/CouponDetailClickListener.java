/*
 * Handles a click in the coupon detail sheet by applying or deleting the held coupon through the
 * cart view model; type chooses which.
 */
package com.branotra.sm.ui.food.cart;

import android.view.View;

import com.branotra.sm.data.model.CartCouponModel;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class CouponDetailClickListener implements View.OnClickListener {
   public final int type;
   public final FoodCouponDetailBottomSheetFragment fragment;
   public final CartCouponModel coupon;

   public CouponDetailClickListener(FoodCouponDetailBottomSheetFragment fragment, CartCouponModel coupon, int type) {
      this.type = type;
      this.fragment = fragment;
      this.coupon = coupon;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            // Type 0 applies the coupon at the sheet's current couponIndex, which is read at click
            // time rather than when the listener was built.
            this.fragment.getViewModel()
               .submitCouponApply(this.coupon, ((Integer) CommonViewExtensionsKt.requireValue(this.fragment.couponIndex)).intValue(), true);
            break;
         default:
            // Any other type launches a coroutine that deletes the coupon by its id and passes the
            // same index.
            FoodCartViewModel foodCartViewModel = this.fragment.getViewModel();
            long id = this.coupon.getId();
            Integer index = (Integer) CommonViewExtensionsKt.requireValue(this.fragment.couponIndex);
            CommonViewExtensionsKt.launchRequestWithDefaults(
               foodCartViewModel, false, null, new DeleteCouponCoroutine(foodCartViewModel, id, true, index, false, null), 3
            );
      }
   }
}
