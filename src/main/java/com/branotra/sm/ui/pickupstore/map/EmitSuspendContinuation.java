/*
 * Keeps the suspended state of a BusEventFilterCollector.emit call; on resume it saves the
 * incoming value and calls emit again, passing itself as continuation.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    int label;
    int spilledInt0;
    final BusEventFilterCollector this$0;

    public EmitSuspendContinuation(BusEventFilterCollector busEventFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the rest intact, so a label of 3 turns into 0x80000003
        // before emit runs again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
