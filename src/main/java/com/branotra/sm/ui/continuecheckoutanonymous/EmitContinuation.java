/*
 * Holds the suspended state of BusEventCollector.emit. invokeSuspend records the resumed result,
 * sets the sign bit of label and calls emit again with this continuation, passing null as the
 * value.
 */
package com.branotra.sm.ui.continuecheckoutanonymous;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final BusEventCollector collector;

   public EmitContinuation(BusEventCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
