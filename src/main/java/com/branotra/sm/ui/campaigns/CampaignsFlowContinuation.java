/*
 * Holds the suspended state of a collector's emit call and resumes it: invokeSuspend stores the
 * result and re-enters emit with this object.
 */
package com.branotra.sm.ui.campaigns;

// Suspend state of CampaignsFlowCollector.emit.
public final class CampaignsFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final CampaignsFlowCollector this$0;

    public CampaignsFlowContinuation(CampaignsFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and emit gets null as its value, so it
        // continues from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
