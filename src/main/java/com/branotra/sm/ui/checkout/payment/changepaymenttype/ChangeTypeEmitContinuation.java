/*
 * Keeps the suspended state of BusEventFilterCollector.emit. The four value slots and index hold
 * intermediate values across a suspension. Resuming stores the result, sets label's sign bit and
 * calls emit again with this object.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeTypeEmitContinuation extends ContinuationImpl {
    Object value0;
    Object value1;
    Object value2;
    Object value3;

    int index;
    int label;

    Object result;
    final BusEventFilterCollector collector;

    public ChangeTypeEmitContinuation(BusEventFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
