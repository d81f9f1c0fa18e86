/*
 * Holds the suspended state of BusEventFilterCollector.emit: the result it resumed with, the
 * label, and slots for values kept across suspension.
 */
package com.branotra.sm.ui.kurban;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BusEventFilterCollector this$0;

    Object L$0;
    int I$0;
    Object L$1;
    Object L$2;
    Object L$3;

    public EmitContinuation(BusEventFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label before re-entering emit with this object lets emit tell a
        // resume apart from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
