/*
 * Holds the suspended state of FoodSearchFlowCollector.emit, with slots for one int and four
 * object locals, and re-enters emit on resume.
 */
package com.branotra.sm.ui.food.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Resumes FoodSearchFlowCollector.emit after suspension.
public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final FoodSearchFlowCollector this$0;

    public EmitContinuation(FoodSearchFlowCollector foodSearchFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = foodSearchFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume; emit gets null as its value, so it must read what
        // it needs from I$0, L$0 to L$3 and label.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
