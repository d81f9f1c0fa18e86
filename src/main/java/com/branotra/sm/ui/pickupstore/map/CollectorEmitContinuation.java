/*
 * Keeps the spilled locals and step label of a suspended CompanyEventFilter.emit call; resuming it
 * records the value and re-enters emit with this object.
 */
package com.branotra.sm.ui.pickupstore.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    Object result;
    int label;
    int spilledInt0;
    final CompanyEventFilter this$0;

    public CollectorEmitContinuation(CompanyEventFilter companyEventFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = companyEventFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label holding 1 becomes 0x80000001 and keeps its low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
