/*
 * A coroutine continuation for EventFilterCollector.emit that keeps the suspended call's saved
 * values in its L$, I$ and label fields.
 */
package com.branotra.sm.ui.account.orders.list;

public final class EmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int I$0;
    int label;
    Object result;
    final EventFilterCollector outer;

    public EmitStateContinuation(EventFilterCollector eventFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = eventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, result holds the value passed in and label's sign bit is set, then emit is
        // re-entered with a null value and this object.
        return this.outer.emit(null, this);
    }
}
