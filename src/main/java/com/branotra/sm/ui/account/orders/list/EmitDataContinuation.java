/*
 * A coroutine continuation for BusEventFilter.emit that keeps the call's saved values in its
 * fields while emit is suspended.
 */
package com.branotra.sm.ui.account.orders.list;

public final class EmitDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int I$0;
    int label;
    Object result;
    final BusEventFilter outer;

    public EmitDataContinuation(BusEventFilter busEventFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value goes into result and label's sign bit is set before emit is re-entered
        // with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
