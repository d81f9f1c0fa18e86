/*
 * Holds the suspended state of BusEventFilterCollector.emit. The L$, I$0 and result fields keep
 * values between resumptions, and invokeSuspend re-enters emit with this object.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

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
    final BusEventFilterCollector collector;

    public EmitContinuation(BusEventFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as being resumed before it goes
        // back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
