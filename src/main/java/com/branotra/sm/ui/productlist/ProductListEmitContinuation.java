/*
 * Carries the suspended state of BusEventFilterCollector.emit. The saved locals and label outlive
 * a suspension, and invokeSuspend resumes the work by calling emit again with this object.
 */
package com.branotra.sm.ui.productlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductListEmitContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   int savedInt;
   final BusEventFilterCollector collector;

   public ProductListEmitContinuation(BusEventFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this as a resumption, so emit reads its progress from
      // these saved fields rather than from the null item argument.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
