/*
 * Keeps the suspended state of FilterCouponEventFlow.emit so that the call can be resumed later.
 */
package com.branotra.sm.ui.pickupstore;

public final class FlowEmitContinuationOuter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final FilterCouponEventFlow this$0;

    public FlowEmitContinuationOuter(FilterCouponEventFlow filterCouponEventFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = filterCouponEventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit with a null value and this
        // continuation, which marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
