/*
 * Continuation for BusEventFilterCollector.emit. Its slots and label hold emit's state across a
 * suspension, and on resumption it saves the outcome and re-enters emit with itself as the
 * continuation.
 */
package com.branotra.sm.ui.infinitescroll.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

    public final class EmitContinuation extends ContinuationImpl {
   Object L$0, L$1, L$2, L$3;
      int I$0;
      Object result;
      int label;
      final BusEventFilterCollector this$0;

   public EmitContinuation(BusEventFilterCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      result = outcome;
      // The sign bit is set on each resumption; the remaining bits of label are left as emit
      // stored them.
      label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
