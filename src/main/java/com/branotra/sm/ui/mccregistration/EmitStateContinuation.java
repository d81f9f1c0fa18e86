/*
 * Carries the suspended state of EventFilterCollector.emit so that call can pick up again after a
 * suspension. invokeSuspend stores the value it is resumed with in result, then calls emit again
 * with this continuation.
 */
package com.branotra.sm.ui.mccregistration;

public final class EmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;
    int label;
    Object result;
    final EventFilterCollector this$0;

    public EmitStateContinuation(EventFilterCollector eventFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this continuation; on this path the
        // continuation's label and fields are what emit has to go on.
        return this.this$0.emit(null, this);
    }
}
