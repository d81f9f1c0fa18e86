/*
 * Acts as a no-argument callback on the payment choice fragment, with the action chosen by
 * actionId. Action 0 builds a payment list adapter, and any other action hides the keyboard.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import com.branotra.sm.util.ext.ContextUtils;

import paymentlist.PaymentListAdapter;

public final class PaymentChoiceInvoker implements kotlin.jvm.functions.Function0 {
   // Selects which of the fragment's actions this callback performs
   public final int actionId;
   public final PaymentChoiceFragment fragment;

   public PaymentChoiceInvoker(PaymentChoiceFragment paymentChoiceFragment, int i) {
      this.actionId = i;
      this.fragment = paymentChoiceFragment;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0: {
            PaymentChoiceFragment fragment = this.fragment;
            // The adapter receives an action-1 invoker for the same fragment, so its callback ends
            // up hiding the keyboard.
            return new PaymentListAdapter(fragment.getViewModel(), fragment.getViewLifecycleOwner(), true,
                  new PaymentChoiceInvoker(fragment, 1));
         }
         default:
            // Returns Unit, since only action 0 produces a value.
            ContextUtils.hideKeyboard(this.fragment.getContext(), null);
            return kotlin.Unit.INSTANCE;
      }
   }
}
