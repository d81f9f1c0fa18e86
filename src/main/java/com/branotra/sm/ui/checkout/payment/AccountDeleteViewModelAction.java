/*
 * Handles a click on one of the discount warning dialog's buttons, and type picks the branch. Type
 * 0 asks the payment view model to remove the chosen discount and reports the result through an
 * AddressAdapter callback. Any other type applies the decision with the discount kept, then opens
 * ChangePaymentTypeFragment with the bag type, coupon discount amount and delivery method read
 * from the view model. Both paths dismiss the dialog.
 */
package com.branotra.sm.ui.checkout.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CheckoutInfo;
import com.branotra.sm.data.model.response.cart.DeliveryProviderType;
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeFragment;
import navigation.CheckoutFragmentBackStackManager;

/** Click handler of the discount removal warning dialog: removes the discount or keeps it and opens the payment type change. */

public final class AccountDeleteViewModelAction implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0 removes the discount, and any other value keeps it and moves
    * on to the payment type change.
    */
   public final int type;
   public final CheckoutPaymentFragment fragment;
   public final CheckoutDiscountDecisionModel decisionModel;
   public final Dialog dialog;

   public AccountDeleteViewModelAction(CheckoutPaymentFragment fragment, CheckoutDiscountDecisionModel decisionModel, Dialog dialog, int type) {
      this.type = type;
      this.fragment = fragment;
      this.decisionModel = decisionModel;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            CheckoutPaymentFragment fragment = this.fragment;
            CheckoutPaymentViewModel viewModel = fragment.getPaymentViewModel();
            DiscountType selectedDecisionDiscountType = this.decisionModel.getSelectedDecisionDiscountType();
            // A null selected type falls back to DiscountType.NONE, so removeDiscount always
            // receives an enum name; AddressAdapter type 0 turns the removal result into a Cleared
            // event on the fragment.
            viewModel.removeDiscount((selectedDecisionDiscountType == null ? DiscountType.NONE : selectedDecisionDiscountType)
                    .name(), new AddressAdapter(fragment, 0));
            this.dialog.dismiss();
            return;
         }
         default: {
            CheckoutPaymentFragment fragment = this.fragment;
            // The decision is applied before the dialog closes and before the view model fields
            // below are read for the navigation arguments.
            fragment.getPaymentViewModel().applyDecision(this.decisionModel, "with_discount");
            this.dialog.dismiss();
            CheckoutFragmentBackStackManager backStackManager = fragment.getCheckoutBackStackManager();
            BagType bagType = fragment.getPaymentViewModel().selectedBagType;
            CheckoutInfo checkoutInfo = fragment.getPaymentViewModel().checkoutInfo;
            CartInfo cartInfo;
            Integer lineCouponDiscount;
            int discountAmount;
            // The amount is the cart's line coupon discount, and a null at checkoutInfo, cartInfo
            // or the discount itself gives 0: with no checkout info the argument is 0, while a
            // line discount of 1500 is passed as 1500.
            if (checkoutInfo != null && (cartInfo = checkoutInfo.getCartInfo()) != null
                    && (lineCouponDiscount = cartInfo.getLineCouponDiscount()) != null) {
               discountAmount = lineCouponDiscount;
            } else {
               discountAmount = 0;
            }
            DeliveryProviderType deliveryType = fragment.getPaymentViewModel().getDeliveryType();
            // A null delivery type becomes NONE, so the argument always holds a
            // DeliveryProviderType value.
            if (deliveryType == null) {
               deliveryType = DeliveryProviderType.NONE;
            }
            Fragment changePaymentTypeFragment = new ChangePaymentTypeFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_SELECTED_BAG_TYPE", bagType);
            arguments.putInt("ARG_DISCOUNT_AMOUNT", discountAmount);
            arguments.putSerializable("ARG_SELECTED_DELIVERY_METHOD", deliveryType);
            changePaymentTypeFragment.setArguments(arguments);
            backStackManager.navigateTo(changePaymentTypeFragment);
            return;
         }
      }
   }
}
