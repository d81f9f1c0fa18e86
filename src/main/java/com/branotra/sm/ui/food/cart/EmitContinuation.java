/*
 * Holds the suspended state of FoodFlowCollector.emit so the call can resume: invokeSuspend stores
 * the resumed result, sets the top bit of label, and calls emit again with a null value and this
 * object.
 */
package com.branotra.sm.ui.food.cart;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final FoodFlowCollector collector;

    Object savedState0;

    Object savedState1;

    Object savedState2;

    Object savedState3;

    int savedInt;

    Object result;

    int label;

    public EmitContinuation(FoodFlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
