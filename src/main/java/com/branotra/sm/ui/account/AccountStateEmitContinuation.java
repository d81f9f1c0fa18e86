/*
 * Holds the state of a suspended emit call on RequestEventFilter. label records the resume point,
 * and L$0 to L$3 and I$0 keep values across the suspension.
 */
package com.branotra.sm.ui.account;

// Continuation of the collector's suspending emit.
public final class AccountStateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final RequestEventFilter this$0;

   public AccountStateEmitContinuation(RequestEventFilter collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // On resume, the result is stored and the top bit of label is set, then emit is called again
      // with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
