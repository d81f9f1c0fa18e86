/*
 * Holds the suspended state of HomeEventFilter.emit: saved locals, the resume label and the
 * result. On resume it re-enters emit with itself as the continuation.
 */
package com.branotra.sm.ui.lottery.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HomeEventFilter this$0;

    public EmitContinuation(HomeEventFilter homeEventFilter, Continuation $completion) {
        super($completion);
        this.this$0 = homeEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
