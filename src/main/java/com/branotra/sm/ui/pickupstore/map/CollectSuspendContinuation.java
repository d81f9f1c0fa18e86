/*
 * Holds the saved state of a suspended BusEventFilter.emit call and, when resumed, stores the
 * result and calls emit again with itself as continuation.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    int label;
    int spilledInt0;
    final BusEventFilter this$0;

    public CollectSuspendContinuation(BusEventFilter busEventFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002 and
        // its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
