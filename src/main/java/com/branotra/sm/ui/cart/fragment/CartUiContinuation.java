/*
 * Keeps the suspended state of an EventCollector emit call. On resumption it stores the result,
 * sets the top bit of label, and calls the owner's emit again with null and this object.
 */
package com.branotra.sm.ui.cart.fragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CartUiContinuation extends ContinuationImpl {
    Object L$0, L$1, L$2, L$3, result;
    int label, I$0;
    final EventCollector owner;

    public CartUiContinuation(EventCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
