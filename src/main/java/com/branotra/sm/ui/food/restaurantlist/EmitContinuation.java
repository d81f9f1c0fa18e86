/*
 * Keeps the state of a suspended BusEventFilter.emit call so it can be resumed later. The fields
 * hold the resumed result, the resume label and saved locals, and invokeSuspend re-enters
 * filter.emit with this object as its continuation.
 */
package com.branotra.sm.ui.food.restaurantlist;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    /**
     * Resume point inside emit; invokeSuspend sets its sign bit before re-entering.
     */
    int label;

    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

    int savedInt;

    final BusEventFilter filter;

    public EmitContinuation(BusEventFilter filter, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        Object x$iv = null;
        return this.filter.emit(x$iv, (kotlin.coroutines.Continuation) this);
    }
}
