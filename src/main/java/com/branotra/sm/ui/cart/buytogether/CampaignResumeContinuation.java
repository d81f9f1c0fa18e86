/*
 * Continuation for the view model's suspending fetchCartInfo call: when resumed, it stores the
 * delivered outcome and calls fetchCartInfo again with itself.
 */
package com.branotra.sm.ui.cart.buytogether;

public final class CampaignResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final BuyTogetherViewModel viewModel;

    public CampaignResumeContinuation(BuyTogetherViewModel buyTogetherViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = buyTogetherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before fetchCartInfo is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchCartInfo(this);
    }
}
