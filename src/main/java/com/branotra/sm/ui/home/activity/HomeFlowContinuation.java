/*
 * Continuation for a suspending BusEventFilterCollector.emit call. On resume, invokeSuspend
 * records the result, sets label's top bit, and calls the collector's emit again with a null value
 * and this same object.
 */
package com.branotra.sm.ui.home.activity;

public final class HomeFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spilled0, spilled1, spilled2, spilled3;
    int spilledInt;
    final BusEventFilterCollector collector;
    Object result;
    int label;

    public HomeFlowContinuation(BusEventFilterCollector collector, kotlin.coroutines.Continuation continuation) {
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
