/*
 * Keeps the suspended state of AddLocationViewModel.emit. The value slots and index hold data
 * across a suspension. Resuming saves the result, sets label's sign bit and calls emit again with
 * this object to continue.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    Object value0;
    Object value1;
    Object value2;
    Object value3;

    int index;
    int label;

    Object result;
    final AddLocationViewModel viewModel;

    public FlowEmitContinuation(AddLocationViewModel addLocationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = addLocationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emit(null, this);
    }
}
