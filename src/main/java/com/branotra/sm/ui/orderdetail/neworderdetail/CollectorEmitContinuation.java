/*
 * Continuation object for a suspending emit call on a BusEventTypeFilter, holding the call's saved
 * state so that emit can be resumed after it suspends.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventTypeFilter this$0;

    public CollectorEmitContinuation(BusEventTypeFilter busEventTypeFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventTypeFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with a null value and this object, so
        // emit can restore its place from label and the L$ and I$ fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
