/*
 * Saves the suspended state of a BusEventFilter3.emit call; resuming it records the value and
 * calls emit again with this continuation.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchEmitContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    int label;
    int spilledInt0;
    final BusEventFilter3 this$0;

    public SearchEmitContinuation(BusEventFilter3 busEventFilter3, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilter3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002 and its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
