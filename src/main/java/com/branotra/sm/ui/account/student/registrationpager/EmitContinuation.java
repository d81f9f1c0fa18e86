/*
 * Keeps the suspended state of an EventFilterCollector.emit call (saved locals, a step label and
 * the resume result) and calls emit again when the coroutine resumes.
 */
package com.branotra.sm.ui.account.student.registrationpager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl{
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final EventFilterCollector collector;

    public EmitContinuation(EventFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the emit call below is marked as a resume of this
        // continuation, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
