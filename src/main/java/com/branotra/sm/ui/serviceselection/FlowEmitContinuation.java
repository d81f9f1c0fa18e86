/*
 * Holds the suspended state of BusEventFilter.emit; when the coroutine resumes, invokeSuspend
 * stores the result and calls emit again with this object.
 */
package com.branotra.sm.ui.serviceselection;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilter this$0;

    public FlowEmitContinuation(BusEventFilter busEventFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being re-entered through this continuation; the lower
        // bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
