/*
 * Continuation for BusEventFilterCollector.emit. It stores that call's spilled ints and objects,
 * its label and the resumed result between suspensions. On resumption it re-enters emit with
 * itself as the continuation.
 */
package com.branotra.sm.ui.home.fragment.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitRetryContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BusEventFilterCollector collector;

    public EmitRetryContinuation(BusEventFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so emit continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // The event argument is null because the resumed state machine takes its values from the
        // fields saved here, not from the parameter.
        return this.collector.emit(null, this);
    }
}
