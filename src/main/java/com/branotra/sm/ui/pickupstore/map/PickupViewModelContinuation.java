/*
 * Keeps the suspended state of a PickupStoreGoogleMapViewModel.changeCompany call; on resume it
 * stores the value and calls changeCompany again with itself.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickupViewModelContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object result;
    int label;
    final PickupStoreGoogleMapViewModel this$0;

    public PickupViewModelContinuation(PickupStoreGoogleMapViewModel pickupStoreGoogleMapViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickupStoreGoogleMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets just the sign bit, so a label of 1 becomes 0x80000001
        // with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeCompany(null, this);
    }
}
