/*
 * Continuation through which BusEventFilter.emit suspends and resumes: invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls emit again with this object as its
 * continuation.
 */
package com.branotra.sm.ui.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   int label;
   Object result;
   final BusEventFilter this$0;

   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int I$0;

   public EmitContinuation(BusEventFilter filter, Continuation completion) {
      super(completion);
      this.this$0 = filter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
