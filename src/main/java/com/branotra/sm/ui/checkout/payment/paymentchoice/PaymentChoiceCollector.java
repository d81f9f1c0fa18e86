/*
 * Reacts to flow values inside the payment choice fragment, with the behavior picked by actionId.
 * Handler 0 reloads payment options after a non-cancelled OTP success event. Every other handler
 * hides the agreement and presses confirm again.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import app.binding2.PaymentChoiceBinding;

import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent;

public final class PaymentChoiceCollector implements kotlinx.coroutines.flow.FlowCollector {
   // Selects which bus event this collector handles
   public final int actionId;
   public final PaymentChoiceFragment fragment;

   public PaymentChoiceCollector(PaymentChoiceFragment paymentChoiceFragment, int i) {
      this.actionId = i;
      this.fragment = paymentChoiceFragment;
   }

   @Override
   public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
      switch (this.actionId) {
         case 0:
            // A cancelled event is ignored. Otherwise loading is switched on before the fetch, so
            // progress shows while the options reload.
            if (!((MasterpassOtpSuccessfulEvent) obj).cancelled) {
               PaymentChoiceFragment fragment = this.fragment;
               fragment.getViewModel().setLoading(true);
               fragment.getViewModel().fetchPaymentOptions();
            }
            return kotlin.Unit.INSTANCE;
         // The emitted value is ignored here. Clicking confirm programmatically re-runs the normal
         // confirm click path, and neither branch suspends.
         default: {
            PaymentChoiceFragment fragment = this.fragment;
            fragment.getViewModel().agreementVisible.setValue(Boolean.FALSE);
            ((PaymentChoiceBinding) fragment.getBinding()).confirmButton.performClick();
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
