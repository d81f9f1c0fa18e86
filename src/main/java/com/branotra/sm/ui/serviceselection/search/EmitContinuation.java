/*
 * Holds the suspended state of BusEventFilter.emit between resumptions. The L$ and I$ fields keep
 * saved values and label keeps the resume point. invokeSuspend stores the resumed value in result
 * and then calls emit again with this object as its continuation.
 */
package com.branotra.sm.ui.serviceselection.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilter this$0;

    public EmitContinuation(BusEventFilter busEventFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
