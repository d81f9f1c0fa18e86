/*
 * Keeps the locals and progress of a suspended BusEventFilter.emit call so the call can resume
 * where it stopped.
 */
package com.branotra.sm.ui.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation holding the suspended state of {@link BusEventFilter#emit}. */

public final class BusEventFilterContinuation extends ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final BusEventFilter this$0;

   public BusEventFilterContinuation(BusEventFilter filter, Continuation completion) {
      super(completion);
      this.this$0 = filter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as resuming this continuation rather than
      // starting a new emit.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
