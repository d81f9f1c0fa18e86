/*
 * On resume, invokeSuspend saves the result, flags label and calls FoodOrderDetailViewModel.emit
 * with a null value, so emit takes its state from this object.
 */
package com.branotra.sm.ui.food;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of FoodOrderDetailViewModel.emit between resumptions.
public final class FoodOrderDetailEmitContinuation extends ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   /**
    * The view model whose emit is re-entered; it is fixed at construction.
    */
   final FoodOrderDetailViewModel this$0;

   public FoodOrderDetailEmitContinuation(FoodOrderDetailViewModel collector, Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
