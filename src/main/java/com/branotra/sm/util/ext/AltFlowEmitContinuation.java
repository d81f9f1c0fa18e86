/*
 * Holds the suspended state of TrueSignalCollector.emit: the collector, an index, four saved
 * values, a label and the last result. On resumption, invokeSuspend stores the result, sets the
 * top bit of label and calls emit again with a null value and this object.
 */
package com.branotra.sm.util.ext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AltFlowEmitContinuation extends ContinuationImpl {
    final TrueSignalCollector collector;
    int savedIndex;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    int label;
    Object result;

    public AltFlowEmitContinuation(TrueSignalCollector trueSignalCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = trueSignalCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
