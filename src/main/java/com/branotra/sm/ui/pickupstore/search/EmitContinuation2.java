/*
 * Saved state for BusEventFilter.emit: the L$ and I$ fields keep locals across suspension and
 * label marks the resume point. invokeSuspend stores the result, sets label's sign bit to flag a
 * resume, and re-enters emit.
 */
package com.branotra.sm.ui.pickupstore.search;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilter this$0;

    public EmitContinuation2(BusEventFilter busEventFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
