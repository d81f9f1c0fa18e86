/*
 * Holds the suspended state of StoreCardViewModel.changeCompany. invokeSuspend stores the resumed
 * value, sets label's top bit and calls changeCompany again with a null first argument and this
 * continuation.
 */
package com.branotra.sm.ui.pickupstore.stores;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoresFetchContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final StoreCardViewModel viewModel;

    public StoresFetchContinuation(StoreCardViewModel storeCardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = storeCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.changeCompany(null, this);
    }
}
