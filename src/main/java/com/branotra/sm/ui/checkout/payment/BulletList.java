/*
 * Runs one of three deferred updates to the checkout payment screen's bindings, chosen by type.
 * Type 0 resets the order note button to its note list state and clears the fragment's initialized
 * flag. Type 1 hides the coupon summary, and any other type sets the visibility of the company
 * view.
 */
package com.branotra.sm.ui.checkout.payment;

import android.view.View;
import app.binding2.CheckoutPaymentBinding;
import app.company.RemoteConfig;
import app.widget.NoteSaveState;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.view.OrderNoteButton;

/** Deferred view updates posted by {@link CheckoutPaymentFragment}. */

public final class BulletList implements Runnable {
   public final int type;
   public final CheckoutPaymentFragment fragment;

   public BulletList(CheckoutPaymentFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            CheckoutPaymentFragment fragment = this.fragment;
            ((OrderNoteButton) ((CheckoutPaymentBinding) fragment.getBinding()).orderNoteSection.orderNoteButton).applyState(NoteSaveState.NOTE_LIST);
            fragment.initialized = false;
            return;
         }
         case 1:
            ((CheckoutPaymentBinding) this.fragment.getBinding()).couponSection.couponSummary.setVisibility(View.GONE);
            return;
         default: {
            // The view shows only when bag choice is
            // enabled and the company is MACROCENTER.
            BaseBindingFragment fragment = this.fragment;
            ((CheckoutPaymentBinding) fragment.getBinding()).couponSection.couponCompanyView
                    .setVisibility(RemoteConfig.isBagChoiceEnabled() && fragment.getCompanyStore().getCompany() == CompanyStore.CompanyType.MACROCENTER ? View.VISIBLE : View.GONE);
            return;
         }
      }
   }
}
