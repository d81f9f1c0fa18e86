/*
 * Holds suspension state for ValueCollector.emit. The fields keep emit's locals and progress
 * between suspensions. invokeSuspend stores the resumed result and re-enters emit with this same
 * object so that it can continue.
 */
package com.branotra.sm.ui.account.student.verification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ValueCollector this$0;

    public EmitContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
