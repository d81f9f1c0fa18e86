/*
 * Continuation object for `BusEventFilterCollector.emit`, with fields that emit can keep across
 * suspension. On resume, `invokeSuspend` stores the result and calls emit again, passing this same
 * object back.
 */
package com.branotra.sm.ui.saveRegion;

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
    final BusEventFilterCollector this$0;

    public EmitContinuation(BusEventFilterCollector busEventFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of `label`, a flag emit can test to tell this resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
