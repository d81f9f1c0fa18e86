/*
 * Holds the suspended state of EventFilterCollector.emit, so that call can pick up again after it
 * suspends.
 */
package com.branotra.sm.ui.account.settings.personal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Slots for one int and four objects kept across a suspension point, with label marking where
     * to resume.
     */
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    /**
     * The collector whose emit is re-entered when this continuation resumes.
     */
    final EventFilterCollector flowCollector;

    public EmitContinuation(EventFilterCollector eventFilterCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = eventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Flags the resumed state and re-enters emit with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
