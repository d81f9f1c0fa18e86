/*
 * Holds the suspended state of HomeEventFilter.emit between resumptions; on resume it stores the
 * result and calls emit again with itself.
 */
package com.branotra.sm.ui.home.fragment.ui;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HomeEventFilter this$0;

    public EmitContinuation(HomeEventFilter homeEventFilter, kotlin.coroutines.Continuation aVar) {
        super(aVar);
        this.this$0 = homeEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
