/*
 * Keeps the suspended state of BusEventFilter.emit between resumptions: the L$ and I$ fields hold
 * saved locals, label holds the resume point, and invokeSuspend stores the result and calls emit
 * again with this continuation.
 */
package com.branotra.sm.ui.account.cards;

import coroutines.ResumeHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilter this$0;

    public CardsEmitContinuation(BusEventFilter busEventFilter, ResumeHandle continuation) {
        super(continuation);
        this.this$0 = busEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
