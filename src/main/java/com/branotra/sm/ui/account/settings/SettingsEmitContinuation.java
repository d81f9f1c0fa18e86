/*
 * Carries one emit call of EventFilterCollector across suspension, with the fields holding its
 * saved values.
 */
package com.branotra.sm.ui.account.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link EventFilterCollector#emit}.
 */
public final class SettingsEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final EventFilterCollector this$0;

    public SettingsEmitContinuation(EventFilterCollector outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and label's top bit set before emit is re-entered with this object
        // and a null event.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
