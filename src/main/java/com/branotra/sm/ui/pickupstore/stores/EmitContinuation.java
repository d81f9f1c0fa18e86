/*
 * Holds the suspended state of BusEventFilterCollector.emit. The L$ and I$ fields keep locals
 * across a suspension, label marks where to resume, and invokeSuspend stores the result and
 * re-enters emit.
 */
package com.branotra.sm.ui.pickupstore.stores;

/*synthetic*/ public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ BusEventFilterCollector this$0;

    public EmitContinuation(BusEventFilterCollector busEventFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = busEventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here lets emit tell a resumption through this object apart from a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
