/*
 * Listens for fragment results and acts on one request key per type: type 0 starts wallet
 * activation through the payment view model, and any other type submits the payment. Results with
 * other keys do nothing.
 */
package com.branotra.sm.ui.checkout.payment;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

/** Fragment result listener reacting to wallet agreement and continue-checkout requests. */

public final class ContinueCheckoutListener implements FragmentResultListener {
   public final int type;
   public final CheckoutPaymentFragment fragment;

   public ContinueCheckoutListener(CheckoutPaymentFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle result) {
      switch (this.type) {
         case 0:
            if (requestKey.equals("SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY")) {
               CheckoutPaymentViewModel viewModel = this.fragment.getPaymentViewModel();
               // The wallet activation is passed as a suspend block to launchInScopeWithDefaults
               // on the view model rather than called directly here.
               CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> WalletActivationLoaderKt.activateWallet(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return;
         default:
            // The hash comparison runs first and equals confirms the key; both must hold for
            // submitPayment to run.
            if (requestKey.hashCode() == 2129928078 && requestKey.equals("CONTINUE_CHECKOUT_REQUEST_KEY")) {
               this.fragment.submitPayment();
            }
            return;
      }
   }
}
