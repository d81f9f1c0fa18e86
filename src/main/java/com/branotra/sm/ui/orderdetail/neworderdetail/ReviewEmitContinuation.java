/*
 * Continuation for a suspending emit call on a BusEventFilterCollector, storing that call's locals
 * and progress so it can pick up again after suspending.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilterCollector this$0;

    public ReviewEmitContinuation(BusEventFilterCollector busEventFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before emit is re-entered with a null value and this object, label receives the sign
        // bit, so emit can see it is resuming and read its state back from L$0 to L$3 and I$0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
