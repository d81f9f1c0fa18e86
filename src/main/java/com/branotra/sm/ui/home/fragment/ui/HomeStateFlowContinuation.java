/*
 * Continuation for DonationEventFilterCollector.emit, with slots for saved values, a label and the
 * last result. On resume, invokeSuspend stores the result, sets the top bit of label, and calls
 * emit again with a null value and itself.
 */
package com.branotra.sm.ui.home.fragment.ui;

public final class HomeStateFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final DonationEventFilterCollector this$0;

    public HomeStateFlowContinuation(DonationEventFilterCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
