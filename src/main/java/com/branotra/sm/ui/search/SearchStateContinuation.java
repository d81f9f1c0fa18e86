/*
 * Saves the state of a suspended CartEventFilter.emit call so that it can continue later. When it
 * resumes, it records the result, marks label and calls emit again.
 */
package com.branotra.sm.ui.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CartEventFilter#emit}.
 */
public final class SearchStateContinuation extends ContinuationImpl {
    final CartEventFilter this$0;

    int I$0;
    int label;

    /**
     * The value the suspended call resumes with, read by emit.
     */
    Object result;
    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    public SearchStateContinuation(final CartEventFilter filter, final Continuation completion) {
        super(completion);
        this.this$0 = filter;
    }

    /**
     * Resumes {@code emit} with the given result.
     *
     * @param result result parameter.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label tells emit that this is a resumed call, not a new one using
        // this continuation.
        label |= 0x80000000;
        // The value argument is null, so emit must restore its state from the L$ and I$ fields
        // saved here.
        return this$0.emit(null, this);
    }
}
