/*
 * Holds suspended state for BusEventFilterCollector.emit. invokeSuspend stores the resumed value
 * in result, sets the label flag and calls emit again with a null value and this object as its
 * continuation.
 */
package com.branotra.sm.ui.otp;

import app.coroutines.d;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends c {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilterCollector owner;

    public EmitContinuation(BusEventFilterCollector collector, d continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that emit is being resumed.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
