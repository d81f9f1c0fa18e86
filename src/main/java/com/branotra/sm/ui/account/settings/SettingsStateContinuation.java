/*
 * Lets a suspended TypedEventFilterCollector.emit call resume, keeping its state in label and the
 * I$0 and L$ fields.
 */
package com.branotra.sm.ui.account.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link TypedEventFilterCollector#emit}.
 */
public final class SettingsStateContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final TypedEventFilterCollector this$0;

    public SettingsStateContinuation(TypedEventFilterCollector outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with Integer.MIN_VALUE after recording the result, then calls emit again,
        // passing null as the event and this as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
