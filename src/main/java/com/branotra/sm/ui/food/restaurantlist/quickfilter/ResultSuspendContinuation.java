/*
 * Holds the suspended state of QuickFilterViewModel.buildPaymentItems and re-enters that method
 * when the awaited work finishes.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes QuickFilterViewModel.buildPaymentItems after suspension.
public final class ResultSuspendContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuickFilterViewModel this$0;

    public ResultSuspendContinuation(QuickFilterViewModel quickFilterViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = quickFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit of label marks a resume; the null first argument means
        // buildPaymentItems must rely on state saved in L$0 and label.
        this.label |= 0x80000000;
        return this.this$0.buildPaymentItems(null, this);
    }
}
