/*
 * Holds the suspended state of MessageOnlyCollector.emit. The label and the L$ and I$ slots keep
 * its progress and locals between suspension points.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

public final class PaymentChoiceFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final MessageOnlyCollector this$0;

   public PaymentChoiceFlowContinuation(MessageOnlyCollector messageOnlyCollector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = messageOnlyCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit on label marks a resume, so emit can tell it is continuing with this saved
      // state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
