/*
 * Keeps the suspended state of a PickupStoreMapViewModel.changeCompany call; on resume it saves
 * the value and re-enters changeCompany with itself.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object result;
    int label;
    final PickupStoreMapViewModel this$0;

    public SuspendInvokeContinuation(PickupStoreMapViewModel pickupStoreMapViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickupStoreMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 becomes 0x80000002 and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeCompany(null, this);
    }
}
