/*
 * Holds two callbacks, and type picks one. Type 0 turns a coupon removal result into a Cleared
 * discount event on the fragment. Any other type opens the activate-wallet agreement when it
 * receives the matching request key.
 */
package com.branotra.sm.ui.checkout.payment;

import android.os.Bundle;

import app.payment.Cleared;
import app.resources.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Callbacks for coupon removal results and the activate-wallet dialog request. */

public final class AddressAdapter implements Function2 {
   public final int type;
   public final CheckoutPaymentFragment fragment;

   public AddressAdapter(CheckoutPaymentFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.type) {
         case 0: {
            boolean isCouponRemoved = (Boolean) first;
            String reason = (String) second;
            CheckoutPaymentFragment fragment = this.fragment;

            String couponRemoved = reason;
            // A null reason falls back to the generic coupon removed text; the description is set
            // only when isCouponRemoved is true, and otherwise Cleared gets null.
            if (reason == null) {
               couponRemoved = fragment.getString(StringResources.coupon_removed);
            }

            String couponRemovedDescription = isCouponRemoved ? fragment.getString(StringResources.checkout_discount_removed_text) : null;
            fragment.handleDiscountEvent(new Cleared(couponRemoved, couponRemovedDescription));
            return Unit.INSTANCE;
         }
         default: {
            String requestKey = (String) first;
            Bundle result = (Bundle) second;
            // Any other request key is ignored, and the call still returns Unit.
            if (requestKey.equals("SHOW_ACTIVATE_WALLET_DIALOG_REQUEST_KEY")) {
               this.fragment.showActivateWalletAgreement();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
