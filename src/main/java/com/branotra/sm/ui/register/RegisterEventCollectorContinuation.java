/*
 * Holds the suspended state of RegisterEventFilter.emit: saved locals in I$0 and L$0 to L$3, and
 * the resume point in label.
 */
package com.branotra.sm.ui.register;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterEventCollectorContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ RegisterEventFilter this$0;

    public RegisterEventCollectorContinuation(RegisterEventFilter registerEventFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = registerEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this continuation and a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
