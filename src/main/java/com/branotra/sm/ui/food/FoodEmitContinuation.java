/*
 * Coroutine continuation for BusEventCollector.emit. It stores the value the coroutine is resumed
 * with in result and, on resume, calls emit again with itself.
 */
package com.branotra.sm.ui.food;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FoodEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventCollector this$0;

    public FoodEmitContinuation(BusEventCollector busEventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = busEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit, and passes null as emit's value
        // argument on this path.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
