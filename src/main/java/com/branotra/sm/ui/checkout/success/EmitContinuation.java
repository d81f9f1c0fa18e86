/*
 * Holds the suspended state of BusEventFilterCollector.emit, with slots for saved values, the
 * resume label and the last result. It resumes by calling emit again with itself.
 */
package com.branotra.sm.ui.checkout.success;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilterCollector this$0;

    public EmitContinuation(BusEventFilterCollector filterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption rather than a fresh emit.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
