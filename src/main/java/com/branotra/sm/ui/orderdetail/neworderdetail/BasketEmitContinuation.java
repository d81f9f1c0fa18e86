/*
 * Carries BasketFlowCollector.emit across a suspension: invokeSuspend stores the resumed result,
 * sets the top bit of label, and re-enters emit with this same object rather than a new
 * continuation.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasketEmitContinuation extends ContinuationImpl {
    final BasketFlowCollector this$0;
    Object result;
    int label;
    Object L$0;
    Object L$1;
    int I$0;
    Object L$2;
    Object L$3;

    public BasketEmitContinuation(BasketFlowCollector collector, Continuation continuation) {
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
