/*
 * Carries the suspended state of UserEventFilter.emit so that call can pick up again after a
 * suspension. invokeSuspend saves the resumption value in result, then calls emit again with this
 * continuation.
 */
package com.branotra.sm.ui.mccregistration;

public final class EmitValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;
    int label;
    Object result;
    final UserEventFilter this$0;

    public EmitValueContinuation(UserEventFilter userEventFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userEventFilter;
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
