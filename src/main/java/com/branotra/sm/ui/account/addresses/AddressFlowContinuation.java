/*
 * Holds the suspended state of AddressFlowCollector.emit: the L$ and I$ slots keep locals across
 * suspension, label records the resume point, and invokeSuspend saves the result and re-enters
 * emit with this object.
 */
package com.branotra.sm.ui.account.addresses;

import coroutines.ResumeHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressFlowContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AddressFlowCollector this$0;

    public AddressFlowContinuation(AddressFlowCollector addressFlowCollector, ResumeHandle continuation) {
        super(continuation);
        this.this$0 = addressFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resuming, so emit can tell it apart from
        // a fresh call.
        label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
