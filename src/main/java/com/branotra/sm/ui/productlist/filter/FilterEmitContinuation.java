/*
 * Holds the suspended state of BusEventFilterFlow.emit. label tracks where emit paused, result
 * carries the resumed value, and I$0 and the L$ fields keep its locals across the suspension.
 */
package com.branotra.sm.ui.productlist.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FilterEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final com.branotra.sm.ui.productlist.filter.BusEventFilterFlow this$0;

    public FilterEmitContinuation(com.branotra.sm.ui.productlist.filter.BusEventFilterFlow owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label marks this call as a resume rather than a fresh call to emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
