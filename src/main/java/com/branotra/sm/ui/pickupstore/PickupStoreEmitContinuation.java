/*
 * Holds the suspended state of FilteredBusFlowCollector.emit: the saved fields and label carry
 * emit's progress between suspensions, and invokeSuspend resumes by calling emit again with this
 * continuation.
 */
package com.branotra.sm.ui.pickupstore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickupStoreEmitContinuation extends ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final FilteredBusFlowCollector outer;

    public PickupStoreEmitContinuation(FilteredBusFlowCollector filteredBusFlowCollector, Continuation continuation) {
        super(continuation);
        this.outer = filteredBusFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call, while the
        // lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
