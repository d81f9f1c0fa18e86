/*
 * Continuation object for a suspending emit on CampaignsItemContent, with fields that hold emit's
 * values while it is suspended.
 */
package com.branotra.sm.ui.productdetail;

public final class AddLocationViewModel extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final CampaignsItemContent this$0;

    public AddLocationViewModel(CampaignsItemContent campaignsItemContent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = campaignsItemContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before emit is called again with this object, so emit
        // resumes from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
