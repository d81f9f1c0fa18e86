/*
 * Keeps the saved locals (I$0, L$0 to L$3), the resume label and the last result of one suspended
 * emit call, then re-enters emit when the coroutine resumes.
 */
package com.branotra.sm.ui.categorytree;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending emit of BusEventFilter.
 */
public final class CategoryFlowContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilter outer;

    public CategoryFlowContinuation(BusEventFilter outerContext, Continuation completion) {
        super(completion);
        this.outer = outerContext;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        // The sign bit marks this call to emit as a resume, not a fresh call.
        label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
