/*
 * Holds the suspended state of BusEventFilter2.emit, so that call can resume from this
 * continuation.
 */
package com.branotra.sm.ui.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object result;
    int label;
    final BusEventFilter2 owner;

    public EmitContinuation(BusEventFilter2 eventFilter, Continuation continuation) {
        super(continuation);
        this.owner = eventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so emit reuses
        // it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
